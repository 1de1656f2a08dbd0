/*
 * Binds the portrait user-profile layout, rooted in a FrameLayout, to sixteen typed child views:
 * avatar, name, achievement row, game duration, divider, follow and unfollow controls, chat and
 * invite containers, a close icon and a title. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves each child by id in a fixed order and builds the binding only when
 * every lookup succeeds, so no public field is ever null. The object itself only holds references
 * and never sets listeners or content.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

/**
 * Mirrors FragmentUserProfileLandscapeBinding field for field and in lookup order; only the
 * inflated layout resource differs.
 */
public final class FragmentUserProfilePortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoSection;

  @NonNull
  public final LinearLayout profileChatContainer;

  @NonNull
  public final ImageView profileClose;

  /**
   * The follow and unfollow buttons are both required, so each layout using this binding must
   * declare both ids.
   */
  @NonNull
  public final TextView profileFollowButton;

  @NonNull
  public final LinearLayout profileInviteContainer;

  @NonNull
  public final TextView profileUnfollowButton;

  @NonNull
  public final LinearLayout profileUnfollowContainer;

  @NonNull
  public final LinearLayout profileUserActionContainer;

  @NonNull
  public final ImageView profileUserAvatar;

  @NonNull
  public final LinearLayout profileUserInfoAchievementContainer;

  @NonNull
  public final ImageView profileUserInfoAchievementIcon;

  @NonNull
  public final TextView profileUserInfoAchievementText;

  /**
   * Declared as View, so the layout may use any view class for the divider without breaking bind.
   */
  @NonNull
  public final View profileUserInfoDivider;

  @NonNull
  public final TextView profileUserInfoGameDuration;

  @NonNull
  public final TextView profileUserName;

  /**
   * The generic title id is matched against the root's descendants, and if several views share it,
   * the first found in child order is bound.
   */
  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private FragmentUserProfilePortraitBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout infoSection, @NonNull LinearLayout profileChatContainer,
      @NonNull ImageView profileClose, @NonNull TextView profileFollowButton,
      @NonNull LinearLayout profileInviteContainer, @NonNull TextView profileUnfollowButton,
      @NonNull LinearLayout profileUnfollowContainer,
      @NonNull LinearLayout profileUserActionContainer, @NonNull ImageView profileUserAvatar,
      @NonNull LinearLayout profileUserInfoAchievementContainer,
      @NonNull ImageView profileUserInfoAchievementIcon,
      @NonNull TextView profileUserInfoAchievementText, @NonNull View profileUserInfoDivider,
      @NonNull TextView profileUserInfoGameDuration, @NonNull TextView profileUserName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.infoSection = infoSection;
    this.profileChatContainer = profileChatContainer;
    this.profileClose = profileClose;
    this.profileFollowButton = profileFollowButton;
    this.profileInviteContainer = profileInviteContainer;
    this.profileUnfollowButton = profileUnfollowButton;
    this.profileUnfollowContainer = profileUnfollowContainer;
    this.profileUserActionContainer = profileUserActionContainer;
    this.profileUserAvatar = profileUserAvatar;
    this.profileUserInfoAchievementContainer = profileUserInfoAchievementContainer;
    this.profileUserInfoAchievementIcon = profileUserInfoAchievementIcon;
    this.profileUserInfoAchievementText = profileUserInfoAchievementText;
    this.profileUserInfoDivider = profileUserInfoDivider;
    this.profileUserInfoGameDuration = profileUserInfoGameDuration;
    this.profileUserName = profileUserName;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfilePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout attributes on the XML root do not become layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfilePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the root itself; attaching, when
    // requested, happens through the addView call below.
    View root = inflater.inflate(R.layout.fragment_user_profile_portrait, parent, false);
    // With attachToParent true the parent cannot be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfilePortraitBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Checks run top to bottom, and the first null ends the block. For example, if only title is
    // missing, all fifteen earlier lookups pass and title is reported.
    missingId: {
      id = R.id.info_section;
      LinearLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.profile_chat_container;
      LinearLayout profileChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileChatContainer == null) {
        break missingId;
      }

      id = R.id.profile_close;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException rather than reporting a missing view.
      ImageView profileClose = ViewBindings.findChildViewById(rootView, id);
      if (profileClose == null) {
        break missingId;
      }

      id = R.id.profile_follow_button;
      TextView profileFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowButton == null) {
        break missingId;
      }

      id = R.id.profile_invite_container;
      LinearLayout profileInviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInviteContainer == null) {
        break missingId;
      }

      id = R.id.profile_unfollow_button;
      TextView profileUnfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileUnfollowButton == null) {
        break missingId;
      }

      id = R.id.profile_unfollow_container;
      LinearLayout profileUnfollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileUnfollowContainer == null) {
        break missingId;
      }

      id = R.id.profile_user_action_container;
      LinearLayout profileUserActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileUserActionContainer == null) {
        break missingId;
      }

      id = R.id.profile_user_avatar;
      ImageView profileUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileUserAvatar == null) {
        break missingId;
      }

      id = R.id.profile_user_info_achievement_container;
      // Each of the three achievement views must exist separately; bind does not infer the icon or
      // text from their container.
      LinearLayout profileUserInfoAchievementContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfoAchievementContainer == null) {
        break missingId;
      }

      id = R.id.profile_user_info_achievement_icon;
      ImageView profileUserInfoAchievementIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfoAchievementIcon == null) {
        break missingId;
      }

      id = R.id.profile_user_info_achievement_text;
      TextView profileUserInfoAchievementText = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfoAchievementText == null) {
        break missingId;
      }

      id = R.id.profile_user_info_divider;
      // Any view type satisfies this lookup, so it fails only when no descendant carries the id.
      View profileUserInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfoDivider == null) {
        break missingId;
      }

      id = R.id.profile_user_info_game_duration;
      TextView profileUserInfoGameDuration = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfoGameDuration == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException here,
      // after all sixteen lookups.
      return new FragmentUserProfilePortraitBinding((FrameLayout) rootView, infoSection,
          profileChatContainer, profileClose, profileFollowButton, profileInviteContainer,
          profileUnfollowButton, profileUnfollowContainer, profileUserActionContainer,
          profileUserAvatar, profileUserInfoAchievementContainer, profileUserInfoAchievementIcon,
          profileUserInfoAchievementText, profileUserInfoDivider, profileUserInfoGameDuration,
          profileUserName, title);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // expands it to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
