/*
 * Inflates the sender game invite row and exposes its avatar and the view found under
 * item_sender_online_invitation_view as final fields. Instances are made only by bind, which
 * inflate calls after attaching the row to a parent if asked.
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

public final class ItemSenderGameInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  /**
   * The view found under this id must be a MessageGameInviteView; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MessageGameInviteView itemSenderOnlineInvitationView;

  private ItemSenderGameInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar,
      @NonNull MessageGameInviteView itemSenderOnlineInvitationView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderOnlineInvitationView = itemSenderOnlineInvitationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller is responsible for placing getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_sender_game_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSenderGameInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up first, so its id is the one reported when both children are absent.
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_online_invitation_view;
      MessageGameInviteView itemSenderOnlineInvitationView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderOnlineInvitationView == null) {
        break missingId;
      }

      return new ItemSenderGameInviteBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderOnlineInvitationView);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
