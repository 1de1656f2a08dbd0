/*
 * Inflates or wraps the view_message_review layout and exposes eight child views and its
 * ConstraintLayout root as typed final fields. The inflate overloads hand the new view to bind,
 * which looks up each required ID in a fixed order. On the first ID not found, bind throws a
 * NullPointerException naming it. messageReviewContainer and getRoot return the same root object;
 * everything else is a distinct child found by ID.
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
import com.taptap.sdk.relation.internal.ui.widgets.MessageGoTapView;

public final class ViewMessageReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageGoTapView goTapTips;

  @NonNull
  public final TextView messageReviewActionText;

  @NonNull
  public final View messageReviewBottomDivider;

  /**
   * Holds the root view, identical to rootView; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout messageReviewContainer;

  @NonNull
  public final TextView messageReviewContent;

  @NonNull
  public final TextView messageReviewGameName;

  @NonNull
  public final LinearLayout messageReviewScoreContainer;

  @NonNull
  public final ImageView messageReviewUserAvatar;

  @NonNull
  public final TextView messageReviewUserName;

  private ViewMessageReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageGoTapView goTapTips, @NonNull TextView messageReviewActionText,
      @NonNull View messageReviewBottomDivider, @NonNull ConstraintLayout messageReviewContainer,
      @NonNull TextView messageReviewContent, @NonNull TextView messageReviewGameName,
      @NonNull LinearLayout messageReviewScoreContainer, @NonNull ImageView messageReviewUserAvatar,
      @NonNull TextView messageReviewUserName) {
    this.rootView = rootView;
    this.goTapTips = goTapTips;
    this.messageReviewActionText = messageReviewActionText;
    this.messageReviewBottomDivider = messageReviewBottomDivider;
    this.messageReviewContainer = messageReviewContainer;
    this.messageReviewContent = messageReviewContent;
    this.messageReviewGameName = messageReviewGameName;
    this.messageReviewScoreContainer = messageReviewScoreContainer;
    this.messageReviewUserAvatar = messageReviewUserAvatar;
    this.messageReviewUserName = messageReviewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means parent only shapes the layout parameters. The view is
    // attached by addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_message_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every check first stores its ID in id and breaks on null, so the error names the earliest
      // missing view. For example, if message_review_score_container is absent, goTapTips, action
      // text, divider, content and game name are all found, then the score container lookup fails
      // and the message names message_review_score_container.
      id = R.id.go_tap_tips;
      MessageGoTapView goTapTips = ViewBindings.findChildViewById(rootView, id);
      if (goTapTips == null) {
        break missingId;
      }

      id = R.id.message_review_action_text;
      TextView messageReviewActionText = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewActionText == null) {
        break missingId;
      }

      id = R.id.message_review_bottom_divider;
      View messageReviewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewBottomDivider == null) {
        break missingId;
      }

      // Taken from the root by cast, so no ID check happens for the container. A
      // non-ConstraintLayout root throws ClassCastException here, after the first three lookups
      // have already passed.
      ConstraintLayout messageReviewContainer = (ConstraintLayout) rootView;

      id = R.id.message_review_content;
      TextView messageReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewContent == null) {
        break missingId;
      }

      id = R.id.message_review_game_name;
      TextView messageReviewGameName = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewGameName == null) {
        break missingId;
      }

      id = R.id.message_review_score_container;
      LinearLayout messageReviewScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewScoreContainer == null) {
        break missingId;
      }

      id = R.id.message_review_user_avatar;
      ImageView messageReviewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewUserAvatar == null) {
        break missingId;
      }

      id = R.id.message_review_user_name;
      TextView messageReviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views. The root is supplied twice, as rootView
      // and as messageReviewContainer.
      return new ViewMessageReviewBinding((ConstraintLayout) rootView, goTapTips,
          messageReviewActionText, messageReviewBottomDivider, messageReviewContainer,
          messageReviewContent, messageReviewGameName, messageReviewScoreContainer,
          messageReviewUserAvatar, messageReviewUserName);
    }
    // Entered only via a break. getResourceName turns id into package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
