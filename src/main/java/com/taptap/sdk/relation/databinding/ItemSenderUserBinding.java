/*
 * Wraps the item_sender_user layout so its avatar ImageView and MessageUserView are reachable as
 * fields. Both inflate overloads inflate the layout and then call bind. bind resolves the avatar
 * first and the user view second, and creates the holder only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageUserView;

public final class ItemSenderUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageUserView itemSenderUserView;

  private ItemSenderUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar, @NonNull MessageUserView itemSenderUserView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderUserView = itemSenderUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached without parent layout params.
   */
  @NonNull
  public static ItemSenderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the
    // view, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sender_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // Looked up only after the avatar is found, so a layout missing both reports the avatar.
      id = R.id.item_sender_user_view;
      MessageUserView itemSenderUserView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderUserView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSenderUserBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderUserView);
    }
    // Example: if item_sender_user_view is missing, id still holds it, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
