/*
 * Binds the view_message_default_invite layout, a ConstraintLayout root with an arrow ImageView
 * and a tips TextView. bind treats the root itself as the container, then looks up the two
 * children in order. It returns a binding when both exist and otherwise throws a
 * NullPointerException naming the first absent id. The inflate overloads only build the tree and
 * delegate to bind.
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

import com.taptap.sdk.relation.R;

public final class ViewMessageDefaultInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout messageDefaultInviteContainer;

  @NonNull
  public final ImageView messageInviteDefaultBottomArrow;

  @NonNull
  public final TextView messageInviteDefaultBottomTips;

  private ViewMessageDefaultInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageDefaultInviteContainer,
      @NonNull ImageView messageInviteDefaultBottomArrow,
      @NonNull TextView messageInviteDefaultBottomTips) {
    this.rootView = rootView;
    this.messageDefaultInviteContainer = messageDefaultInviteContainer;
    this.messageInviteDefaultBottomArrow = messageInviteDefaultBottomArrow;
    this.messageInviteDefaultBottomTips = messageInviteDefaultBottomTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageDefaultInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageDefaultInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root. When attachToParent is
    // set, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_message_default_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageDefaultInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is not a separate child: it is the root cast to ConstraintLayout, so
      // messageDefaultInviteContainer and getRoot return the same object. The cast runs before any
      // lookup, so a wrong root type throws ClassCastException before missing ids are checked.
      ConstraintLayout messageDefaultInviteContainer = (ConstraintLayout) rootView;

      // Setting id before each search is what lets the throw below report which view was missing.
      id = R.id.message_invite_default_bottom_arrow;
      ImageView messageInviteDefaultBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteDefaultBottomArrow == null) {
        break missingId;
      }

      id = R.id.message_invite_default_bottom_tips;
      TextView messageInviteDefaultBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteDefaultBottomTips == null) {
        break missingId;
      }

      return new ViewMessageDefaultInviteBinding((ConstraintLayout) rootView,
          messageDefaultInviteContainer, messageInviteDefaultBottomArrow,
          messageInviteDefaultBottomTips);
    }
    // Example: if only the tips TextView is absent, id still holds
    // message_invite_default_bottom_tips and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
