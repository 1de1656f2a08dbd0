/*
 * Wraps the item_landscape_invite_list layout and its seven children: avatar, check, game icon and
 * online icon images, a LinearLayout game status container, and game status and name texts. Both
 * inflate overloads end in bind, which fetches the children in declaration order. bind either
 * returns a fully populated binding or throws naming the first absent id. getRoot returns the
 * ConstraintLayout that bind received.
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

public final class ItemLandscapeInviteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landscapeInviteListAvatar;

  @NonNull
  public final ImageView landscapeInviteListCheck;

  @NonNull
  public final ImageView landscapeInviteListGameIcon;

  @NonNull
  public final LinearLayout landscapeInviteListGameStatusContainer;

  @NonNull
  public final TextView landscapeInviteListGameStatusText;

  @NonNull
  public final TextView landscapeInviteListName;

  @NonNull
  public final ImageView landscapeInviteListOnlineIcon;

  private ItemLandscapeInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landscapeInviteListAvatar, @NonNull ImageView landscapeInviteListCheck,
      @NonNull ImageView landscapeInviteListGameIcon,
      @NonNull LinearLayout landscapeInviteListGameStatusContainer,
      @NonNull TextView landscapeInviteListGameStatusText, @NonNull TextView landscapeInviteListName,
      @NonNull ImageView landscapeInviteListOnlineIcon) {
    this.rootView = rootView;
    this.landscapeInviteListAvatar = landscapeInviteListAvatar;
    this.landscapeInviteListCheck = landscapeInviteListCheck;
    this.landscapeInviteListGameIcon = landscapeInviteListGameIcon;
    this.landscapeInviteListGameStatusContainer = landscapeInviteListGameStatusContainer;
    this.landscapeInviteListGameStatusText = landscapeInviteListGameStatusText;
    this.landscapeInviteListName = landscapeInviteListName;
    this.landscapeInviteListOnlineIcon = landscapeInviteListOnlineIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandscapeInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapeInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is decided by attachToParent and done by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_landscape_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind re-runs the child lookups on the freshly inflated tree. A layout edit that drops or
    // renames a bound id therefore fails on the first inflate, rather than later when a field is
    // used.
    return bind(root);
  }

  @NonNull
  public static ItemLandscapeInviteListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The id variable outlives the block so that the code after it knows which lookup failed.
    missingId: {
      id = R.id.landscape_invite_list_avatar;
      ImageView landscapeInviteListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListAvatar == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_check;
      ImageView landscapeInviteListCheck = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListCheck == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_game_icon;
      ImageView landscapeInviteListGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListGameIcon == null) {
        break missingId;
      }

      // findChildViewById is generic, so the LinearLayout type here is an unchecked expectation. A
      // view of another class under this id fails with ClassCastException at this assignment.
      id = R.id.landscape_invite_list_game_status_container;
      LinearLayout landscapeInviteListGameStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListGameStatusContainer == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_game_status_text;
      TextView landscapeInviteListGameStatusText = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListGameStatusText == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_name;
      TextView landscapeInviteListName = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListName == null) {
        break missingId;
      }

      // This is the last lookup. For example, a layout with the first six children but no online
      // icon leaves id at landscape_invite_list_online_icon and still throws, even though every
      // other view was found.
      id = R.id.landscape_invite_list_online_icon;
      ImageView landscapeInviteListOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListOnlineIcon == null) {
        break missingId;
      }

      // Adding a bound view means adding a field, a constructor parameter, an assignment and a
      // lookup, all kept in the same order.
      return new ItemLandscapeInviteListBinding((ConstraintLayout) rootView,
          landscapeInviteListAvatar, landscapeInviteListCheck, landscapeInviteListGameIcon,
          landscapeInviteListGameStatusContainer, landscapeInviteListGameStatusText,
          landscapeInviteListName, landscapeInviteListOnlineIcon);
    }
    // Reached only through a break, with id set to the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
