/*
 * Holds the views of the item_sender_review layout: a ConstraintLayout root, the avatar ImageView
 * and a MessageReviewView. The inflate overloads create the tree, and bind checks that each
 * required child exists before it calls the private constructor. Callers that already have the
 * inflated view can call bind on it directly.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageReviewView;

public final class ItemSenderReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageReviewView itemSenderReviewView;

  private ItemSenderReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar, @NonNull MessageReviewView itemSenderReviewView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderReviewView = itemSenderReviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ItemSenderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent only supplies layout params, and
    // addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sender_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after this block always reports the view that
    // failed first.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // This lookup only runs once the avatar has been found, so a layout missing both views
      // reports the avatar ID.
      id = R.id.item_sender_review_view;
      MessageReviewView itemSenderReviewView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderReviewView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemSenderReviewBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderReviewView);
    }
    // Turns the numeric ID into its resource name, so the exception reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
