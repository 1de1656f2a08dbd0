/*
 * Binds the top bar of the portrait chat screen. inflate loads the layout and passes its root to
 * bind, which looks up ten required children by id and keeps them, with the root, in final fields.
 * The root is also exposed as landscapeFriendsListTop, so two fields refer to the same
 * ConstraintLayout. If a child is missing, bind throws a NullPointerException naming that id
 * instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutPortraitChatTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout landscapeFriendsListTop;

  @NonNull
  public final ImageView portraitChatBack;

  @NonNull
  public final ImageView portraitChatFriendAvatar;

  @NonNull
  public final ImageView portraitChatFriendGamingIcon;

  @NonNull
  public final LinearLayout portraitChatFriendInfoContainer;

  @NonNull
  public final TextView portraitChatFriendName;

  @NonNull
  public final ImageView portraitChatFriendOnlineIcon;

  @NonNull
  public final LinearLayout portraitChatGameStatusContainer;

  @NonNull
  public final TextView portraitChatGameStatusText;

  @NonNull
  public final AppCompatImageView portraitChatMore;

  @NonNull
  public final ImageView portraitChatMute;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LayoutPortraitChatTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landscapeFriendsListTop, @NonNull ImageView portraitChatBack,
      @NonNull ImageView portraitChatFriendAvatar,
      @NonNull ImageView portraitChatFriendGamingIcon,
      @NonNull LinearLayout portraitChatFriendInfoContainer,
      @NonNull TextView portraitChatFriendName,
      @NonNull ImageView portraitChatFriendOnlineIcon,
      @NonNull LinearLayout portraitChatGameStatusContainer,
      @NonNull TextView portraitChatGameStatusText, @NonNull AppCompatImageView portraitChatMore,
      @NonNull ImageView portraitChatMute) {
    this.rootView = rootView;
    this.landscapeFriendsListTop = landscapeFriendsListTop;
    this.portraitChatBack = portraitChatBack;
    this.portraitChatFriendAvatar = portraitChatFriendAvatar;
    this.portraitChatFriendGamingIcon = portraitChatFriendGamingIcon;
    this.portraitChatFriendInfoContainer = portraitChatFriendInfoContainer;
    this.portraitChatFriendName = portraitChatFriendName;
    this.portraitChatFriendOnlineIcon = portraitChatFriendOnlineIcon;
    this.portraitChatGameStatusContainer = portraitChatGameStatusContainer;
    this.portraitChatGameStatusText = portraitChatGameStatusText;
    this.portraitChatMore = portraitChatMore;
    this.portraitChatMute = portraitChatMute;
  }

  /**
   * Returns the root given to bind, the same instance as landscapeFriendsListTop.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static LayoutPortraitChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortraitChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent lets it give the root layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_portrait_chat_top, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortraitChatTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById skips the view it is
      // given and looks only beneath it. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout landscapeFriendsListTop = (ConstraintLayout) rootView;

      // Lookups run in this order, back button first and mute icon last, and the first one missing
      // decides the id in the error.
      id = R.id.portrait_chat_back;
      ImageView portraitChatBack = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatBack == null) {
        break missingId;
      }

      id = R.id.portrait_chat_friend_avatar;
      ImageView portraitChatFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatFriendAvatar == null) {
        break missingId;
      }

      id = R.id.portrait_chat_friend_gaming_icon;
      ImageView portraitChatFriendGamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatFriendGamingIcon == null) {
        break missingId;
      }

      id = R.id.portrait_chat_friend_info_container;
      LinearLayout portraitChatFriendInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatFriendInfoContainer == null) {
        break missingId;
      }

      id = R.id.portrait_chat_friend_name;
      TextView portraitChatFriendName = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatFriendName == null) {
        break missingId;
      }

      id = R.id.portrait_chat_friend_online_icon;
      ImageView portraitChatFriendOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatFriendOnlineIcon == null) {
        break missingId;
      }

      id = R.id.portrait_chat_game_status_container;
      LinearLayout portraitChatGameStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatGameStatusContainer == null) {
        break missingId;
      }

      // Example: if every view before this one exists but the status text is absent, id is left at
      // this value. The break jumps past the return, and the message names the status text id.
      id = R.id.portrait_chat_game_status_text;
      TextView portraitChatGameStatusText = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatGameStatusText == null) {
        break missingId;
      }

      id = R.id.portrait_chat_more;
      AppCompatImageView portraitChatMore = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatMore == null) {
        break missingId;
      }

      id = R.id.portrait_chat_mute;
      ImageView portraitChatMute = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatMute == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as
      // landscapeFriendsListTop.
      return new LayoutPortraitChatTopBinding((ConstraintLayout) rootView, landscapeFriendsListTop,
          portraitChatBack, portraitChatFriendAvatar, portraitChatFriendGamingIcon,
          portraitChatFriendInfoContainer, portraitChatFriendName, portraitChatFriendOnlineIcon,
          portraitChatGameStatusContainer, portraitChatGameStatusText, portraitChatMore,
          portraitChatMute);
    }
    // getResourceName gives the full package:type/entry form of the id kept from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
