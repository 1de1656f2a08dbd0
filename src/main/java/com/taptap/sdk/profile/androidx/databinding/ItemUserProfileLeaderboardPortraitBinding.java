/*
 * Binds the portrait leaderboard item layout to typed references for a dropdown icon, a rank name,
 * its container and a rank value. The landscape binding in this package uses the same fields and
 * child IDs; only the layout resource differs. inflate builds the tree from
 * R.layout.item_user_profile_leaderboard_portrait and hands the root to bind. bind checks each
 * child and only then calls the private constructor, so no instance exists with a missing view.
 */
package com.taptap.sdk.profile.androidx.databinding;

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

import com.taptap.sdk.profile.androidx.R;

public final class ItemUserProfileLeaderboardPortraitBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; its type must agree with the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ditemUserProfileLeaderboardDropdownIcon;

  @NonNull
  public final TextView itemUserProfileLeaderboardRankName;

  @NonNull
  public final LinearLayout itemUserProfileLeaderboardRankNameContainer;

  @NonNull
  public final TextView itemUserProfileLeaderboardRankValue;

  /**
   * Only bind calls this, after each view argument has passed its null check.
   */
  private ItemUserProfileLeaderboardPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ditemUserProfileLeaderboardDropdownIcon,
      @NonNull TextView itemUserProfileLeaderboardRankName,
      @NonNull LinearLayout itemUserProfileLeaderboardRankNameContainer,
      @NonNull TextView itemUserProfileLeaderboardRankValue) {
    this.rootView = rootView;
    this.ditemUserProfileLeaderboardDropdownIcon = ditemUserProfileLeaderboardDropdownIcon;
    this.itemUserProfileLeaderboardRankName = itemUserProfileLeaderboardRankName;
    this.itemUserProfileLeaderboardRankNameContainer = itemUserProfileLeaderboardRankNameContainer;
    this.itemUserProfileLeaderboardRankValue = itemUserProfileLeaderboardRankValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileLeaderboardPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileLeaderboardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params for parent
    // without attaching it. addView then attaches it when requested, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.item_user_profile_leaderboard_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileLeaderboardPortraitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // The four lookups stop at the first null, and id keeps that view's ID. For example, if only
    // the rank value is missing, the three earlier lookups succeed and the message names
    // item_user_profile_leaderboard_rank_value.
    missingId: {
      id = R.id.ditem_user_profile_leaderboard_dropdown_icon;
      ImageView ditemUserProfileLeaderboardDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ditemUserProfileLeaderboardDropdownIcon == null) {
        break missingId;
      }

      id = R.id.item_user_profile_leaderboard_rank_name;
      TextView itemUserProfileLeaderboardRankName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileLeaderboardRankName == null) {
        break missingId;
      }

      id = R.id.item_user_profile_leaderboard_rank_name_container;
      LinearLayout itemUserProfileLeaderboardRankNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileLeaderboardRankNameContainer == null) {
        break missingId;
      }

      id = R.id.item_user_profile_leaderboard_rank_value;
      TextView itemUserProfileLeaderboardRankValue = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProfileLeaderboardRankValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemUserProfileLeaderboardPortraitBinding((ConstraintLayout) rootView,
          ditemUserProfileLeaderboardDropdownIcon, itemUserProfileLeaderboardRankName,
          itemUserProfileLeaderboardRankNameContainer, itemUserProfileLeaderboardRankValue);
    }
    // Only reached via break; the resource name makes the error readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
