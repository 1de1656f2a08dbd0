/*
 * Turns the receiver team invite row layout into an object holding typed references to its avatar
 * image and invite view. The inflate overloads load the layout and pass the root to bind. bind
 * looks up each required child by id and throws when one is absent, so any returned instance has
 * both fields set.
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

public final class ItemReceiverTeamInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageTeamInviteView itemReceiverTeamInvitationView;

  private ItemReceiverTeamInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageTeamInviteView itemReceiverTeamInvitationView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverTeamInvitationView = itemReceiverTeamInvitationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the row root instead of
    // parent, while parent still supplies the root's layout params.
    View view = inflater.inflate(R.layout.item_receiver_team_invite, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemReceiverTeamInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_team_invitation_view;
      MessageTeamInviteView itemReceiverTeamInvitationView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverTeamInvitationView == null) {
        break missingId;
      }

      return new ItemReceiverTeamInviteBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverTeamInvitationView);
    }
    // id still holds the last id tried, so the message names the first missing child: with the
    // avatar found but the invite view absent, it names item_receiver_team_invitation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
