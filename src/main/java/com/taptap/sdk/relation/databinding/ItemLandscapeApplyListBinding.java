/*
 * Wraps the item_landscape_apply_list layout and exposes five children: an avatar image, three
 * text views and a LinearLayout info container. Both inflate overloads produce the root and
 * delegate to bind, so every binding, however it is created, passes through the same five lookups.
 * bind runs them in declaration order inside a labeled block and constructs the binding only after
 * all of them succeed. The first failure exits the block, and the stored id is turned into a
 * readable resource name for the exception.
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

public final class ItemLandscapeApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landscapeApplyListAvatar;

  @NonNull
  public final TextView landscapeApplyListFollowFrom;

  @NonNull
  public final TextView landscapeApplyListFollowText;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it for
   * the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayout landscapeApplyListInfoContainer;

  @NonNull
  public final TextView landscapeApplyListName;

  private ItemLandscapeApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landscapeApplyListAvatar, @NonNull TextView landscapeApplyListFollowFrom,
      @NonNull TextView landscapeApplyListFollowText,
      @NonNull LinearLayout landscapeApplyListInfoContainer,
      @NonNull TextView landscapeApplyListName) {
    this.rootView = rootView;
    this.landscapeApplyListAvatar = landscapeApplyListAvatar;
    this.landscapeApplyListFollowFrom = landscapeApplyListFollowFrom;
    this.landscapeApplyListFollowText = landscapeApplyListFollowText;
    this.landscapeApplyListInfoContainer = landscapeApplyListInfoContainer;
    this.landscapeApplyListName = landscapeApplyListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandscapeApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapeApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_landscape_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandscapeApplyListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // In this labeled block, every break below skips the constructor call and lands on the
    // resource-name lookup after the block.
    missingId: {
      id = R.id.landscape_apply_list_avatar;
      ImageView landscapeApplyListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListAvatar == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_follow_from;
      TextView landscapeApplyListFollowFrom = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListFollowFrom == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_follow_text;
      TextView landscapeApplyListFollowText = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListFollowText == null) {
        break missingId;
      }

      // Example: if avatar, follow_from and follow_text resolve but this container does not, id
      // now equals landscape_apply_list_info_container and the exception names it. The name lookup
      // below is never attempted.
      id = R.id.landscape_apply_list_info_container;
      LinearLayout landscapeApplyListInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListInfoContainer == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_name;
      TextView landscapeApplyListName = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListName == null) {
        break missingId;
      }

      return new ItemLandscapeApplyListBinding((ConstraintLayout) rootView,
          landscapeApplyListAvatar, landscapeApplyListFollowFrom, landscapeApplyListFollowText,
          landscapeApplyListInfoContainer, landscapeApplyListName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
