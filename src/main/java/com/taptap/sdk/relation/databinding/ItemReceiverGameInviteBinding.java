/*
 * Exposes the views of the item_receiver_game_invite layout as fields: the root, an avatar
 * ImageView, and a MessageGameInviteView. inflate builds the layout from resources and passes its
 * root to bind. bind finds both child views, refuses to continue if one is missing, and hands them
 * to the private constructor. Fields are final and assigned once, so a binding keeps pointing at
 * the same views for its whole life.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageGameInviteView;

public final class ItemReceiverGameInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  /**
   * Filled from the id item_receiver_online_invitation_view; callers reach the
   * MessageGameInviteView through this field name.
   */
  @NonNull
  public final MessageGameInviteView itemReceiverOnlineInvitationView;

  private ItemReceiverGameInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageGameInviteView itemReceiverOnlineInvitationView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverOnlineInvitationView = itemReceiverOnlineInvitationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receiver_game_invite, parent, false);
    // Attaching is separate from inflating so the value passed to bind is always the layout root,
    // never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverGameInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_online_invitation_view;
      MessageGameInviteView itemReceiverOnlineInvitationView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverOnlineInvitationView == null) {
        break missingId;
      }

      return new ItemReceiverGameInviteBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverOnlineInvitationView);
    }
    // Runs only after a break: id names the first lookup that returned null, and any later lookup
    // was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
