/*
 * Binds the invite-list item layout, a ConstraintLayout root holding four images, two text views
 * and a LinearLayout game-status container. Both inflate overloads end in bind, which resolves the
 * seven children by id in a fixed order and only then calls the private constructor, so every
 * field of a holder is set. If any child is absent, bind stops at the first missing id and throws
 * a NullPointerException naming it.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemPortraitInviteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView portraitInviteListAvatar;

  @NonNull
  public final ImageView portraitInviteListCheck;

  @NonNull
  public final ImageView portraitInviteListGameIcon;

  @NonNull
  public final LinearLayout portraitInviteListGameStatusContainer;

  @NonNull
  public final TextView portraitInviteListGameStatusText;

  @NonNull
  public final TextView portraitInviteListName;

  @NonNull
  public final ImageView portraitInviteListOnlineIcon;

  /**
   * Private, so bind is the only caller, and it passes each view only after a null check.
   */
  private ItemPortraitInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView portraitInviteListAvatar, @NonNull ImageView portraitInviteListCheck,
      @NonNull ImageView portraitInviteListGameIcon,
      @NonNull LinearLayout portraitInviteListGameStatusContainer,
      @NonNull TextView portraitInviteListGameStatusText,
      @NonNull TextView portraitInviteListName,
      @NonNull ImageView portraitInviteListOnlineIcon) {
    this.rootView = rootView;
    this.portraitInviteListAvatar = portraitInviteListAvatar;
    this.portraitInviteListCheck = portraitInviteListCheck;
    this.portraitInviteListGameIcon = portraitInviteListGameIcon;
    this.portraitInviteListGameStatusContainer = portraitInviteListGameStatusContainer;
    this.portraitInviteListGameStatusText = portraitInviteListGameStatusText;
    this.portraitInviteListName = portraitInviteListName;
    this.portraitInviteListOnlineIcon = portraitInviteListOnlineIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot to a container itself
    // before the item is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; the parent only supplies layout
    // parameters, and attachment is done in the next step.
    View root = inflater.inflate(R.layout.item_portrait_invite_list, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitInviteListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      // The order here fixes which id the error names: with both the avatar and the check missing,
      // the avatar is reported.
      id = R.id.portrait_invite_list_avatar;
      // The generic lookup result is assigned to a typed local, so a view of the wrong class under
      // an id throws ClassCastException here rather than the missing-view error.
      ImageView portraitInviteListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListAvatar == null) {
        break missingId;
      }

      id = R.id.portrait_invite_list_check;
      ImageView portraitInviteListCheck = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListCheck == null) {
        break missingId;
      }

      id = R.id.portrait_invite_list_game_icon;
      ImageView portraitInviteListGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListGameIcon == null) {
        break missingId;
      }

      id = R.id.portrait_invite_list_game_status_container;
      // The container is found through the root, like the other children, not through the text
      // view that may sit inside it.
      LinearLayout portraitInviteListGameStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListGameStatusContainer == null) {
        break missingId;
      }

      id = R.id.portrait_invite_list_game_status_text;
      TextView portraitInviteListGameStatusText = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListGameStatusText == null) {
        break missingId;
      }

      id = R.id.portrait_invite_list_name;
      TextView portraitInviteListName = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListName == null) {
        break missingId;
      }

      // Checked last, so a missing online icon is reported only when the six earlier ids were all
      // found.
      id = R.id.portrait_invite_list_online_icon;
      ImageView portraitInviteListOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListOnlineIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a root of
      // another type passes the id checks and fails here.
      return new ItemPortraitInviteListBinding((ConstraintLayout) rootView, portraitInviteListAvatar,
          portraitInviteListCheck, portraitInviteListGameIcon, portraitInviteListGameStatusContainer,
          portraitInviteListGameStatusText, portraitInviteListName, portraitInviteListOnlineIcon);
    }
    // getResourceName converts the id into a readable resource name for the message, and throws on
    // its own if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
