/*
 * Binds the view_message_forum layout: a ConstraintLayout root holding a MessageGoTapView, a
 * divider View, a RoundedImageView icon and two TextViews for name and info. bind searches for the
 * five children in a fixed order and casts the root as messageForumContainer partway through. It
 * builds the binding only when all five are found. A missing child ends the labeled block, and its
 * id becomes the name carried by a NullPointerException. The inflate overloads just create the
 * tree and delegate to bind.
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

public final class ViewMessageForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageGoTapView goTapTips;

  @NonNull
  public final View messageForumBottomDivider;

  @NonNull
  public final ConstraintLayout messageForumContainer;

  @NonNull
  public final RoundedImageView messageForumIcon;

  @NonNull
  public final TextView messageForumInfo;

  @NonNull
  public final TextView messageForumName;

  private ViewMessageForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageGoTapView goTapTips, @NonNull View messageForumBottomDivider,
      @NonNull ConstraintLayout messageForumContainer, @NonNull RoundedImageView messageForumIcon,
      @NonNull TextView messageForumInfo, @NonNull TextView messageForumName) {
    this.rootView = rootView;
    this.goTapTips = goTapTips;
    this.messageForumBottomDivider = messageForumBottomDivider;
    this.messageForumContainer = messageForumContainer;
    this.messageForumIcon = messageForumIcon;
    this.messageForumInfo = messageForumInfo;
    this.messageForumName = messageForumName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_message_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageForumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_tap_tips;
      // The search covers only views below rootView, so a view with this id elsewhere in the
      // window is not found.
      MessageGoTapView goTapTips = ViewBindings.findChildViewById(rootView, id);
      if (goTapTips == null) {
        break missingId;
      }

      id = R.id.message_forum_bottom_divider;
      // The divider is looked up as a plain View, so any view type carrying this id satisfies it.
      View messageForumBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageForumBottomDivider == null) {
        break missingId;
      }

      // The container is the root itself. This cast sits after two lookups, so with a wrong root
      // type and a missing go_tap_tips, the NullPointerException is thrown rather than the
      // ClassCastException.
      ConstraintLayout messageForumContainer = (ConstraintLayout) rootView;

      id = R.id.message_forum_icon;
      RoundedImageView messageForumIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageForumIcon == null) {
        break missingId;
      }

      id = R.id.message_forum_info;
      TextView messageForumInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageForumInfo == null) {
        break missingId;
      }

      id = R.id.message_forum_name;
      TextView messageForumName = ViewBindings.findChildViewById(rootView, id);
      if (messageForumName == null) {
        break missingId;
      }

      return new ViewMessageForumBinding((ConstraintLayout) rootView, goTapTips,
          messageForumBottomDivider, messageForumContainer, messageForumIcon, messageForumInfo,
          messageForumName);
    }
    // Example: if only message_forum_name is absent, the four earlier lookups succeed, id is last
    // set to message_forum_name, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
