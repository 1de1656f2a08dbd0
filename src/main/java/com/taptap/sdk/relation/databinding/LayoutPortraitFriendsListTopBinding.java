/*
 * Binds the top bar of the portrait friends list. inflate loads the layout and hands its root to
 * bind, which finds five required children by id and stores them, with the root, in final fields.
 * The root is also exposed as portraitFriendsListTop, so that field and getRoot return the same
 * ConstraintLayout. If a child is absent, bind throws a NullPointerException naming it rather than
 * returning a binding.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutPortraitFriendsListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView portraitFriendsApplyListIcon;

  @NonNull
  public final TextView portraitFriendsItemUnreadCount;

  @NonNull
  public final AppCompatImageView portraitFriendsListCloseIcon;

  /**
   * Same instance as rootView; bind takes it from the root rather than finding it among the
   * children.
   */
  @NonNull
  public final ConstraintLayout portraitFriendsListTop;

  @NonNull
  public final ImageView portraitFriendsLogoIcon;

  @NonNull
  public final AppCompatImageView portraitFriendsMenuIcon;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private LayoutPortraitFriendsListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView portraitFriendsApplyListIcon,
      @NonNull TextView portraitFriendsItemUnreadCount,
      @NonNull AppCompatImageView portraitFriendsListCloseIcon,
      @NonNull ConstraintLayout portraitFriendsListTop, @NonNull ImageView portraitFriendsLogoIcon,
      @NonNull AppCompatImageView portraitFriendsMenuIcon) {
    this.rootView = rootView;
    this.portraitFriendsApplyListIcon = portraitFriendsApplyListIcon;
    this.portraitFriendsItemUnreadCount = portraitFriendsItemUnreadCount;
    this.portraitFriendsListCloseIcon = portraitFriendsListCloseIcon;
    this.portraitFriendsListTop = portraitFriendsListTop;
    this.portraitFriendsLogoIcon = portraitFriendsLogoIcon;
    this.portraitFriendsMenuIcon = portraitFriendsMenuIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortraitFriendsListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout params are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortraitFriendsListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and attaching
    // happens through addView when asked.
    View root = inflater.inflate(R.layout.layout_portrait_friends_list_top, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortraitFriendsListTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Children are checked in this order, and the first absent one is the id reported.
      id = R.id.portrait_friends_apply_list_icon;
      AppCompatImageView portraitFriendsApplyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsApplyListIcon == null) {
        break missingId;
      }

      id = R.id.portrait_friends_item_unread_count;
      TextView portraitFriendsItemUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsItemUnreadCount == null) {
        break missingId;
      }

      id = R.id.portrait_friends_list_close_icon;
      AppCompatImageView portraitFriendsListCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsListCloseIcon == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is a ViewGroup but not a ConstraintLayout
      // fails with ClassCastException only after the first three children were found.
      ConstraintLayout portraitFriendsListTop = (ConstraintLayout) rootView;

      id = R.id.portrait_friends_logo_icon;
      ImageView portraitFriendsLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsLogoIcon == null) {
        break missingId;
      }

      id = R.id.portrait_friends_menu_icon;
      AppCompatImageView portraitFriendsMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsMenuIcon == null) {
        break missingId;
      }

      return new LayoutPortraitFriendsListTopBinding((ConstraintLayout) rootView,
          portraitFriendsApplyListIcon, portraitFriendsItemUnreadCount,
          portraitFriendsListCloseIcon, portraitFriendsListTop, portraitFriendsLogoIcon,
          portraitFriendsMenuIcon);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
