/*
 * Binds the item_receiver_image layout's views to typed fields. Callers obtain an instance through
 * inflate, which creates the layout and calls bind, or through bind on an existing root. bind
 * looks up the avatar ImageView and then the MessageImageView, throwing a NullPointerException
 * named after the first missing id. Otherwise it passes the root and both views to the private
 * constructor, after which nothing changes.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageImageView;

public final class ItemReceiverImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by item_receiver_avatar, the first id bind checks.
   */
  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageImageView itemReceiverImageView;

  private ItemReceiverImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar, @NonNull MessageImageView itemReceiverImageView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverImageView = itemReceiverImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching here would make it return parent
    // instead of the root bind expects.
    View root = inflater.inflate(R.layout.item_receiver_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_image_view;
      MessageImageView itemReceiverImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverImageView == null) {
        break missingId;
      }

      // Both lookups have succeeded here; rootView must be a ConstraintLayout for the cast to
      // pass.
      return new ItemReceiverImageBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
