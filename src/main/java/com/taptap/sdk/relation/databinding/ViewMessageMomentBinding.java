/*
 * Inflates or wraps the view_message_moment layout and hands out seven child views, plus the root,
 * as typed final fields for callers to fill in. The inflate overloads always finish in bind. bind
 * checks each required ID in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The container field and getRoot both refer to the same
 * ConstraintLayout root, so changes through either affect one view.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.MessageGoTapView;

public final class ViewMessageMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageGoTapView goTapTips;

  @NonNull
  public final View messageMomentBottomDivider;

  @NonNull
  public final Space messageMomentBottomSpace;

  /**
   * This is the root view itself, not a child. bind assigns it by cast without any ID lookup.
   */
  @NonNull
  public final ConstraintLayout messageMomentContainer;

  @NonNull
  public final TextView messageMomentContent;

  @NonNull
  public final RoundedImageView messageMomentImage;

  @NonNull
  public final TextView messageMomentTitle;

  @NonNull
  public final TextView messageMomentVideoDuration;

  private ViewMessageMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageGoTapView goTapTips, @NonNull View messageMomentBottomDivider,
      @NonNull Space messageMomentBottomSpace, @NonNull ConstraintLayout messageMomentContainer,
      @NonNull TextView messageMomentContent, @NonNull RoundedImageView messageMomentImage,
      @NonNull TextView messageMomentTitle, @NonNull TextView messageMomentVideoDuration) {
    this.rootView = rootView;
    this.goTapTips = goTapTips;
    this.messageMomentBottomDivider = messageMomentBottomDivider;
    this.messageMomentBottomSpace = messageMomentBottomSpace;
    this.messageMomentContainer = messageMomentContainer;
    this.messageMomentContent = messageMomentContent;
    this.messageMomentImage = messageMomentImage;
    this.messageMomentTitle = messageMomentTitle;
    this.messageMomentVideoDuration = messageMomentVideoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes only layout parameters. Attaching is left to
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID currently being checked, so the thrown message names the first
      // missing view. For example, if message_moment_image is absent, the goTapTips, divider,
      // space and content lookups succeed, the image lookup returns null, and the message names
      // message_moment_image.
      id = R.id.go_tap_tips;
      MessageGoTapView goTapTips = ViewBindings.findChildViewById(rootView, id);
      if (goTapTips == null) {
        break missingId;
      }

      id = R.id.message_moment_bottom_divider;
      View messageMomentBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageMomentBottomDivider == null) {
        break missingId;
      }

      id = R.id.message_moment_bottom_space;
      Space messageMomentBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (messageMomentBottomSpace == null) {
        break missingId;
      }

      // The container is the root, so it needs no lookup and no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout messageMomentContainer = (ConstraintLayout) rootView;

      id = R.id.message_moment_content;
      TextView messageMomentContent = ViewBindings.findChildViewById(rootView, id);
      if (messageMomentContent == null) {
        break missingId;
      }

      id = R.id.message_moment_image;
      RoundedImageView messageMomentImage = ViewBindings.findChildViewById(rootView, id);
      if (messageMomentImage == null) {
        break missingId;
      }

      id = R.id.message_moment_title;
      TextView messageMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageMomentTitle == null) {
        break missingId;
      }

      id = R.id.message_moment_video_duration;
      TextView messageMomentVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (messageMomentVideoDuration == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The same root object is passed both as
      // rootView and as messageMomentContainer.
      return new ViewMessageMomentBinding((ConstraintLayout) rootView, goTapTips,
          messageMomentBottomDivider, messageMomentBottomSpace, messageMomentContainer,
          messageMomentContent, messageMomentImage, messageMomentTitle,
          messageMomentVideoDuration);
    }
    // Only a break reaches here. getResourceName converts the last id into its package:type/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
