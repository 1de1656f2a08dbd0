/*
 * Holds the root and two child views of the item_receiver_deleted layout so that callers read
 * fields instead of searching by id. inflate creates the layout from resources and delegates to
 * bind, and bind alone serves when the root already exists. bind checks for the avatar ImageView
 * first and the MessageDeletedView second, throwing on the first one missing. It then builds the
 * binding through the private constructor, whose three fields never change afterwards.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageDeletedView;

public final class ItemReceiverDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageDeletedView itemReceiverDeletedView;

  private ItemReceiverDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageDeletedView itemReceiverDeletedView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverDeletedView = itemReceiverDeletedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params from a container and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. With true the inflater
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_receiver_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverDeletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_deleted_view;
      MessageDeletedView itemReceiverDeletedView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverDeletedView == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; rootView must itself be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemReceiverDeletedBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverDeletedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
