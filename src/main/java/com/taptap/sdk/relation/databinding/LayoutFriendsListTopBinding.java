/*
 * Wraps the inflated friends list header layout and exposes its root plus two image views as typed
 * fields. Both inflate overloads inflate the layout and then hand the root to bind. bind looks up
 * each required child in a fixed order and throws on the first one it cannot find.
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

public final class LayoutFriendsListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the header container's own name.
   */
  @NonNull
  public final ConstraintLayout landscapeFriendsListTop;

  @NonNull
  public final ImageView landscapeFriendsLogoIcon;

  @NonNull
  public final ImageView landscapeFriendsMenuIcon;

  private LayoutFriendsListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landscapeFriendsListTop,
      @NonNull ImageView landscapeFriendsLogoIcon, @NonNull ImageView landscapeFriendsMenuIcon) {
    this.rootView = rootView;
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
  public static LayoutFriendsListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendsListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friends_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendsListTopBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id naming the missing view, so the message points
    // at one specific resource.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout landscapeFriendsListTop = (ConstraintLayout) rootView;

      // The logo icon is checked before the menu icon; if both are missing, the error names only
      // the logo icon.
      id = R.id.landscape_friends_logo_icon;
      ImageView landscapeFriendsLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsLogoIcon == null) {
        break missingId;
      }

      id = R.id.landscape_friends_menu_icon;
      ImageView landscapeFriendsMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsMenuIcon == null) {
        break missingId;
      }

      return new LayoutFriendsListTopBinding((ConstraintLayout) rootView, landscapeFriendsListTop,
          landscapeFriendsLogoIcon, landscapeFriendsMenuIcon);
    }
    // Runs only after a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
