/*
 * Maps the item_receiver_emoji layout onto typed fields: the root ConstraintLayout, an avatar
 * ImageView and a MessageEmojiView. Construction goes inflate, then bind, then the private
 * constructor, and bind can also be called on a root built elsewhere. Lookups run in a fixed
 * order, avatar before emoji view. A missing view stops the process with a NullPointerException
 * naming its id, so no binding ever holds a null field.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageEmojiView;

public final class ItemReceiverEmojiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageEmojiView itemReceiverEmojiView;

  private ItemReceiverEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageEmojiView itemReceiverEmojiView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverEmojiView = itemReceiverEmojiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receiver_emoji, parent, false);
    // Adds the root only after inflating it detached; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_emoji_view;
      // Searched only after the avatar was found. The generic lookup takes MessageEmojiView from
      // the variable's type, so a view of another class at this id would fail with
      // ClassCastException.
      MessageEmojiView itemReceiverEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverEmojiView == null) {
        break missingId;
      }

      return new ItemReceiverEmojiBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverEmojiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
