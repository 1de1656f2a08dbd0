/*
 * Wraps the send-list item layout, a ConstraintLayout root with one required avatar ImageView, in
 * a holder exposing both views. Each inflate overload inflates the layout and passes its root to
 * bind; bind finds the avatar by id and builds the holder, or throws a NullPointerException naming
 * the missing id.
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

public final class ItemPortraitSendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView portraitSendListAvatar;

  private ItemPortraitSendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView portraitSendListAvatar) {
    this.rootView = rootView;
    this.portraitSendListAvatar = portraitSendListAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the returned view; the parent only lends layout
    // parameters until the next step attaches it.
    View root = inflater.inflate(R.layout.item_portrait_send_list, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitSendListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      id = R.id.portrait_send_list_avatar;
      ImageView portraitSendListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (portraitSendListAvatar == null) {
        break missingId;
      }

      // The cast happens only after the avatar is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemPortraitSendListBinding((ConstraintLayout) rootView, portraitSendListAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
