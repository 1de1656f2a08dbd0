/*
 * Provides typed access to the item_sender_team_invite layout: its avatar ImageView and a
 * MessageTeamInviteView held in itemSenderTeamInvitationView. Inflation goes through the inflate
 * overloads, which end in bind. bind looks up each child by ID in a fixed order, then builds the
 * holder or throws, naming the first missing child. Every field is final, so a binding always
 * refers to one view tree.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageTeamInviteView;

public final class ItemSenderTeamInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageTeamInviteView itemSenderTeamInvitationView;

  private ItemSenderTeamInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar,
      @NonNull MessageTeamInviteView itemSenderTeamInvitationView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderTeamInvitationView = itemSenderTeamInvitationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the new root detached.
   */
  @NonNull
  public static ItemSenderTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately. The parent still shapes the root's
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sender_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderTeamInviteBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the shared throw below name the missing view, not
    // just report a failure.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // Reached only after the avatar is found, so the first missing ID in lookup order is the one
      // reported.
      id = R.id.item_sender_team_invitation_view;
      MessageTeamInviteView itemSenderTeamInvitationView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderTeamInvitationView == null) {
        break missingId;
      }

      // The rootView cast to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ItemSenderTeamInviteBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderTeamInvitationView);
    }
    // Example: with the avatar present but item_sender_team_invitation_view absent, the message
    // ends with that second resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
