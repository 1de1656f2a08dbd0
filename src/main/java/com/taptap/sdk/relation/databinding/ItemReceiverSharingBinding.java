/*
 * Wraps the item_receiver_sharing layout so callers reach its views through fields. inflate
 * creates the layout and passes the root to bind, and bind can also wrap a root already on hand.
 * It finds the avatar ImageView and the MessageSharingView under the root, in that order, and
 * stops with a NullPointerException at the first missing id. Otherwise it builds the binding
 * through the private constructor, fixing its three fields for good.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageSharingView;

public final class ItemReceiverSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  /**
   * Holds a MessageSharingView, found under the id item_receiver_web_activity_view.
   */
  @NonNull
  public final MessageSharingView itemReceiverWebActivityView;

  private ItemReceiverSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageSharingView itemReceiverWebActivityView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverWebActivityView = itemReceiverWebActivityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, which bind searches and casts.
    // The manual add below then attaches it when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receiver_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverSharingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_web_activity_view;
      MessageSharingView itemReceiverWebActivityView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverWebActivityView == null) {
        break missingId;
      }

      // The cast means rootView must be the ConstraintLayout itself.
      return new ItemReceiverSharingBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverWebActivityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
