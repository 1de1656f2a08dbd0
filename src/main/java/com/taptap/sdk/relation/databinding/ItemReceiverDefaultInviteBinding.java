/*
 * Gives typed access to the views of the item_receiver_default_invite layout. Either inflate
 * overload builds that layout and hands its root to bind, and a caller that already holds the root
 * can call bind directly. bind looks up an ImageView and a MessageDefaultInviteView beneath the
 * root and fails if either is absent. Otherwise it passes them with the root to the private
 * constructor, which fixes all three in final fields.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageDefaultInviteView;

public final class ItemReceiverDefaultInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageDefaultInviteView itemReceiverDefaultInviteView;

  private ItemReceiverDefaultInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageDefaultInviteView itemReceiverDefaultInviteView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverDefaultInviteView = itemReceiverDefaultInviteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverDefaultInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverDefaultInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the inflater can build layout params for root from it, but attach is
    // false so the call returns root itself rather than parent. Attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receiver_default_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverDefaultInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_default_invite_view;
      MessageDefaultInviteView itemReceiverDefaultInviteView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverDefaultInviteView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new ItemReceiverDefaultInviteBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverDefaultInviteView);
    }
    // id still holds the lookup that failed. With no avatar, the message names
    // item_receiver_avatar in package:type/entry form, and the second view is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
