/*
 * Wraps the item_friends_list layout so callers reach its avatar ImageView without repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which finds the
 * avatar and builds the instance. bind can also be called on a view that was inflated elsewhere.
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

public final class ItemFriendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFriendsAvatar;

  private ItemFriendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFriendsAvatar) {
    this.rootView = rootView;
    this.itemFriendsAvatar = itemFriendsAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters.
    // Attaching happens separately below, so the value returned is the inflated item itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_friends_avatar;
      ImageView itemFriendsAvatar = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves id set to the avatar's resource, so the message after the block names
      // item_friends_avatar.
      if (itemFriendsAvatar == null) {
        break missingId;
      }

      return new ItemFriendsListBinding((ConstraintLayout) rootView, itemFriendsAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
