/*
 * Binds the view_message_game_detail layout, a ConstraintLayout root with nine required children:
 * a MessageGoTapView, a divider View, image and game-icon RoundedImageViews, a nested info
 * ConstraintLayout, a star ImageView, and TextViews for name, description and score. bind looks
 * them up one at a time, storing each id first, and builds the binding only after all nine
 * succeed. Otherwise the labeled block is left and a NullPointerException names the first missing
 * id. The inflate overloads only create the tree and call bind, and getRoot returns the root that
 * was cast at construction.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.MessageGoTapView;

public final class ViewMessageGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageGoTapView goTapTips;

  @NonNull
  public final View messageGameDetailBottomDivider;

  @NonNull
  public final TextView messageGameDetailDescription;

  @NonNull
  public final RoundedImageView messageGameDetailGameIcon;

  @NonNull
  public final TextView messageGameDetailGameName;

  @NonNull
  public final RoundedImageView messageGameDetailImage;

  /**
   * Unlike the container fields of some sibling bindings, this one is a separate child found by
   * id, not the root.
   */
  @NonNull
  public final ConstraintLayout messageGameDetailInfoContainer;

  @NonNull
  public final TextView messageGameDetailScore;

  @NonNull
  public final ImageView messageGameDetailStarIcon;

  private ViewMessageGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageGoTapView goTapTips, @NonNull View messageGameDetailBottomDivider,
      @NonNull TextView messageGameDetailDescription,
      @NonNull RoundedImageView messageGameDetailGameIcon,
      @NonNull TextView messageGameDetailGameName, @NonNull RoundedImageView messageGameDetailImage,
      @NonNull ConstraintLayout messageGameDetailInfoContainer,
      @NonNull TextView messageGameDetailScore, @NonNull ImageView messageGameDetailStarIcon) {
    this.rootView = rootView;
    this.goTapTips = goTapTips;
    this.messageGameDetailBottomDivider = messageGameDetailBottomDivider;
    this.messageGameDetailDescription = messageGameDetailDescription;
    this.messageGameDetailGameIcon = messageGameDetailGameIcon;
    this.messageGameDetailGameName = messageGameDetailGameName;
    this.messageGameDetailImage = messageGameDetailImage;
    this.messageGameDetailInfoContainer = messageGameDetailInfoContainer;
    this.messageGameDetailScore = messageGameDetailScore;
    this.messageGameDetailStarIcon = messageGameDetailStarIcon;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the next line adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.view_message_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageGameDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought; it is read only after a break, where it names the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.go_tap_tips;
      // Each result is typed by its assignment, so a found view of the wrong class throws
      // ClassCastException rather than being treated as missing.
      MessageGoTapView goTapTips = ViewBindings.findChildViewById(rootView, id);
      if (goTapTips == null) {
        break missingId;
      }

      id = R.id.message_game_detail_bottom_divider;
      // findChildViewById checks each child of rootView with findViewById. Views nested at any
      // depth below the root are found, though the root itself is never matched.
      View messageGameDetailBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailBottomDivider == null) {
        break missingId;
      }

      id = R.id.message_game_detail_description;
      TextView messageGameDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailDescription == null) {
        break missingId;
      }

      id = R.id.message_game_detail_game_icon;
      RoundedImageView messageGameDetailGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailGameIcon == null) {
        break missingId;
      }

      id = R.id.message_game_detail_game_name;
      TextView messageGameDetailGameName = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailGameName == null) {
        break missingId;
      }

      id = R.id.message_game_detail_image;
      RoundedImageView messageGameDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailImage == null) {
        break missingId;
      }

      id = R.id.message_game_detail_info_container;
      ConstraintLayout messageGameDetailInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailInfoContainer == null) {
        break missingId;
      }

      id = R.id.message_game_detail_score;
      TextView messageGameDetailScore = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailScore == null) {
        break missingId;
      }

      id = R.id.message_game_detail_star_icon;
      ImageView messageGameDetailStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageGameDetailStarIcon == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups. A wrong root type is therefore
      // reported as ClassCastException only when no child is missing.
      return new ViewMessageGameDetailBinding((ConstraintLayout) rootView, goTapTips,
          messageGameDetailBottomDivider, messageGameDetailDescription, messageGameDetailGameIcon,
          messageGameDetailGameName, messageGameDetailImage, messageGameDetailInfoContainer,
          messageGameDetailScore, messageGameDetailStarIcon);
    }
    // Example: if only message_game_detail_star_icon is absent, the eight earlier lookups pass and
    // id is last set at the star-icon step. The message then ends with the resource name of
    // message_game_detail_star_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
