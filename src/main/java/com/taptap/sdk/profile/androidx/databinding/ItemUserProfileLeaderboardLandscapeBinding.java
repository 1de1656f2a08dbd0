/*
 * Binds the landscape leaderboard item layout to typed references for a dropdown icon, a rank
 * name, its container and a rank value. inflate builds the tree from
 * R.layout.item_user_profile_leaderboard_landscape and passes the root to bind. bind finds the
 * four children by ID and gives them, with the root, to the private constructor. Because bind
 * throws on the first missing view, every instance holds four non-null references.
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

public final class ItemUserProfileLeaderboardLandscapeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and typed to match the ConstraintLayout cast in bind.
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
   * Private; bind is its only caller and passes only views it has already null-checked.
   */
  private ItemUserProfileLeaderboardLandscapeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserProfileLeaderboardLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileLeaderboardLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build fitting layout params. Attachment happens in the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_profile_leaderboard_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileLeaderboardLandscapeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Each failed lookup leaves id at the ID just tried, so the error names the first missing view
    // in this order. For example, with the icon and rank name present but no container, the
    // message names item_user_profile_leaderboard_rank_name_container.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemUserProfileLeaderboardLandscapeBinding((ConstraintLayout) rootView,
          ditemUserProfileLeaderboardDropdownIcon, itemUserProfileLeaderboardRankName,
          itemUserProfileLeaderboardRankNameContainer, itemUserProfileLeaderboardRankValue);
    }
    // Reached only by break; getResourceName gives the ID in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
