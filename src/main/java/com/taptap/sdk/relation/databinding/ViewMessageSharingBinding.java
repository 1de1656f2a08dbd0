/*
 * Inflates or wraps the view_message_sharing layout and exposes four looked-up child views and its
 * ConstraintLayout root as typed final fields. The inflate overloads finish in bind, which checks
 * the required IDs in a fixed order. bind throws a NullPointerException naming the first ID that
 * is absent. messageSharingContainer and getRoot are the same root object.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.MessageGoTapView;

public final class ViewMessageSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageGoTapView goTapTips;

  /**
   * Same object as rootView; bind takes it from the root by cast instead of by ID.
   */
  @NonNull
  public final ConstraintLayout messageSharingContainer;

  @NonNull
  public final TextView messageSharingContent;

  @NonNull
  public final RoundedImageView messageSharingIcon;

  @NonNull
  public final TextView messageSharingTitle;

  @NonNull
  public final View messageWebActivityBottomDivider;

  private ViewMessageSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageGoTapView goTapTips, @NonNull ConstraintLayout messageSharingContainer,
      @NonNull TextView messageSharingContent, @NonNull RoundedImageView messageSharingIcon,
      @NonNull TextView messageSharingTitle, @NonNull View messageWebActivityBottomDivider) {
    this.rootView = rootView;
    this.goTapTips = goTapTips;
    this.messageSharingContainer = messageSharingContainer;
    this.messageSharingContent = messageSharingContent;
    this.messageSharingIcon = messageSharingIcon;
    this.messageSharingTitle = messageSharingTitle;
    this.messageWebActivityBottomDivider = messageWebActivityBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only for layout parameters. The addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageSharingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id records the ID under test before each lookup, so a break carries the first missing ID
      // to the message. For example, if message_sharing_icon is missing, goTapTips and the content
      // view are found, and the error names message_sharing_icon.
      id = R.id.go_tap_tips;
      MessageGoTapView goTapTips = ViewBindings.findChildViewById(rootView, id);
      if (goTapTips == null) {
        break missingId;
      }

      // The container is the root itself, so it has no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout messageSharingContainer = (ConstraintLayout) rootView;

      id = R.id.message_sharing_content;
      TextView messageSharingContent = ViewBindings.findChildViewById(rootView, id);
      if (messageSharingContent == null) {
        break missingId;
      }

      id = R.id.message_sharing_icon;
      RoundedImageView messageSharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageSharingIcon == null) {
        break missingId;
      }

      id = R.id.message_sharing_title;
      TextView messageSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSharingTitle == null) {
        break missingId;
      }

      id = R.id.message_web_activity_bottom_divider;
      View messageWebActivityBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageWebActivityBottomDivider == null) {
        break missingId;
      }

      // Only reached once every lookup succeeds. The root is passed as both rootView and
      // messageSharingContainer.
      return new ViewMessageSharingBinding((ConstraintLayout) rootView, goTapTips,
          messageSharingContainer, messageSharingContent, messageSharingIcon, messageSharingTitle,
          messageWebActivityBottomDivider);
    }
    // Entered only through a break. getResourceName renders id as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
