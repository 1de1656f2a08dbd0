/*
 * Wraps the item_landscape_send_list layout, giving typed access to its root ConstraintLayout and
 * one avatar ImageView. inflate builds the tree and hands it to bind. bind fetches the avatar and
 * returns the binding, or throws if the avatar is missing.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemLandscapeSendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind, so it is never null on a returned
   * binding.
   */
  @NonNull
  public final ImageView landscapeSendListAvatar;

  private ItemLandscapeSendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landscapeSendListAvatar) {
    this.rootView = rootView;
    this.landscapeSendListAvatar = landscapeSendListAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandscapeSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapeSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_landscape_send_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing inflate through bind means that inflated roots and roots created elsewhere are
    // checked the same way.
    return bind(root);
  }

  @NonNull
  public static ItemLandscapeSendListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.landscape_send_list_avatar;
      ImageView landscapeSendListAvatar = ViewBindings.findChildViewById(rootView, id);
      // Null here means no view with this id was found under the root. id still holds
      // landscape_send_list_avatar, so the message names it.
      if (landscapeSendListAvatar == null) {
        break missingId;
      }

      return new ItemLandscapeSendListBinding((ConstraintLayout) rootView, landscapeSendListAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
