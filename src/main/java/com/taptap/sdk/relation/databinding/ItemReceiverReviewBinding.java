/*
 * Gives typed handles to the item_receiver_review layout: its ConstraintLayout root, an avatar
 * ImageView and a MessageReviewView. Both inflate overloads create the layout and route the root
 * into bind, and bind also accepts a root built elsewhere. It resolves the avatar, then the review
 * view, and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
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

public final class ItemReceiverReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from id item_receiver_avatar, which bind resolves before the review view.
   */
  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageReviewView itemReceiverReviewView;

  private ItemReceiverReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageReviewView itemReceiverReviewView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverReviewView = itemReceiverReviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the inflated root even when parent is given. The parent
    // still supplies layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_receiver_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_review_view;
      MessageReviewView itemReceiverReviewView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverReviewView == null) {
        break missingId;
      }

      return new ItemReceiverReviewBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverReviewView);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // item_receiver_review_view when the second lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
