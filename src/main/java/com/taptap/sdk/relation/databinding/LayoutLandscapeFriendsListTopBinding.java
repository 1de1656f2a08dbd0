/*
 * Binds the landscape friends list header, exposing the apply list icon, an unread count text, the
 * root, a logo icon and a menu icon as typed fields. Both inflate overloads end in bind, which
 * performs four child lookups in a fixed order. The root is cast to ConstraintLayout between the
 * second and third lookups. The first lookup that returns null stops the build and causes a throw
 * naming that view's resource.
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

public final class LayoutLandscapeFriendsListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView landscapeFriendsApplyListIcon;

  @NonNull
  public final TextView landscapeFriendsItemUnreadCount;

  /**
   * Holds the same object as rootView, obtained by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout landscapeFriendsListTop;

  @NonNull
  public final ImageView landscapeFriendsLogoIcon;

  /**
   * Declared as AppCompatImageView here while the logo is a plain ImageView, so the view under
   * this id must be an AppCompatImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView landscapeFriendsMenuIcon;

  private LayoutLandscapeFriendsListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView landscapeFriendsApplyListIcon,
      @NonNull TextView landscapeFriendsItemUnreadCount,
      @NonNull ConstraintLayout landscapeFriendsListTop,
      @NonNull ImageView landscapeFriendsLogoIcon,
      @NonNull AppCompatImageView landscapeFriendsMenuIcon) {
    this.rootView = rootView;
    this.landscapeFriendsApplyListIcon = landscapeFriendsApplyListIcon;
    this.landscapeFriendsItemUnreadCount = landscapeFriendsItemUnreadCount;
    this.landscapeFriendsListTop = landscapeFriendsListTop;
    this.landscapeFriendsLogoIcon = landscapeFriendsLogoIcon;
    this.landscapeFriendsMenuIcon = landscapeFriendsMenuIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeFriendsListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeFriendsListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding it is decided by attachToParent, and a true
    // value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_landscape_friends_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeFriendsListTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor and
    // leaves id naming the view that was not found.
    missingId: {
      // Order of checks: apply list icon, unread count, then the root cast, then logo and menu
      // icons. Example: with the unread count missing, the root is never cast and the error names
      // the unread count resource.
      id = R.id.landscape_friends_apply_list_icon;
      AppCompatImageView landscapeFriendsApplyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsApplyListIcon == null) {
        break missingId;
      }

      id = R.id.landscape_friends_item_unread_count;
      TextView landscapeFriendsItemUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsItemUnreadCount == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a wrong root type is reported only when the first
      // two children exist.
      ConstraintLayout landscapeFriendsListTop = (ConstraintLayout) rootView;

      id = R.id.landscape_friends_logo_icon;
      ImageView landscapeFriendsLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsLogoIcon == null) {
        break missingId;
      }

      id = R.id.landscape_friends_menu_icon;
      AppCompatImageView landscapeFriendsMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsMenuIcon == null) {
        break missingId;
      }

      return new LayoutLandscapeFriendsListTopBinding((ConstraintLayout) rootView,
          landscapeFriendsApplyListIcon, landscapeFriendsItemUnreadCount, landscapeFriendsListTop,
          landscapeFriendsLogoIcon, landscapeFriendsMenuIcon);
    }
    // getResourceName turns the id from the failed step into its resource name; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
