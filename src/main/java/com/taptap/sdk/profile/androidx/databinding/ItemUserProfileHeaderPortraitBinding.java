/*
 * Binds the portrait user-profile header layout to typed view references. inflate builds the tree
 * from R.layout.item_user_profile_header_portrait and passes its root to bind. bind looks up six
 * required children by ID and hands them, with the root, to the private constructor. Every
 * reference is final and set once, so an instance always holds all six views; a layout missing any
 * of them makes bind throw before an instance exists.
 */
package com.taptap.sdk.profile.androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.profile.androidx.R;

public final class ItemUserProfileHeaderPortraitBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its ConstraintLayout type matches the cast bind
   * applies to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemUserProfileHeaderAvatarIv;

  /**
   * bind assigns the found view straight to this type, so the layout must declare this view as a
   * RoundedImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemUserProfileHeaderBackground;

  @NonNull
  public final ImageView itemUserProfileHeaderCloseBtn;

  @NonNull
  public final FrameLayout itemUserProfileHeaderTitleBar;

  @NonNull
  public final TextView itemUserProfileHeaderTitleText;

  @NonNull
  public final TextView itemUserProfileHeaderUsername;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemUserProfileHeaderPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemUserProfileHeaderAvatarIv,
      @NonNull RoundedImageView itemUserProfileHeaderBackground,
      @NonNull ImageView itemUserProfileHeaderCloseBtn,
      @NonNull FrameLayout itemUserProfileHeaderTitleBar,
      @NonNull TextView itemUserProfileHeaderTitleText,
      @NonNull TextView itemUserProfileHeaderUsername) {
    this.rootView = rootView;
    this.itemUserProfileHeaderAvatarIv = itemUserProfileHeaderAvatarIv;
    this.itemUserProfileHeaderBackground = itemUserProfileHeaderBackground;
    this.itemUserProfileHeaderCloseBtn = itemUserProfileHeaderCloseBtn;
    this.itemUserProfileHeaderTitleBar = itemUserProfileHeaderTitleBar;
    this.itemUserProfileHeaderTitleText = itemUserProfileHeaderTitleText;
    this.itemUserProfileHeaderUsername = itemUserProfileHeaderUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileHeaderPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileHeaderPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params
    // suited to parent, yet return the layout's own root; the addView below attaches it only when
    // asked. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_user_profile_header_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileHeaderPortraitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so id keeps the ID of the first
    // missing view. For example, if the avatar is found but the background is not, id is left at
    // the background ID and the error names that view.
    missingId: {
      id = R.id.item_user_profile_header_avatar_iv;
      ImageView itemUserProfileHeaderAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileHeaderAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_user_profile_header_background;
      RoundedImageView itemUserProfileHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileHeaderBackground == null) {
        break missingId;
      }

      id = R.id.item_user_profile_header_close_btn;
      ImageView itemUserProfileHeaderCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileHeaderCloseBtn == null) {
        break missingId;
      }

      id = R.id.item_user_profile_header_title_bar;
      FrameLayout itemUserProfileHeaderTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileHeaderTitleBar == null) {
        break missingId;
      }

      id = R.id.item_user_profile_header_title_text;
      TextView itemUserProfileHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.item_user_profile_header_username;
      TextView itemUserProfileHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileHeaderUsername == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ItemUserProfileHeaderPortraitBinding((ConstraintLayout) rootView,
          itemUserProfileHeaderAvatarIv, itemUserProfileHeaderBackground,
          itemUserProfileHeaderCloseBtn, itemUserProfileHeaderTitleBar,
          itemUserProfileHeaderTitleText, itemUserProfileHeaderUsername);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
