/*
 * Gives typed access to the sender emoji message row. The two inflate overloads build the view
 * tree and defer to bind, bind resolves the avatar and emoji view, and the constructor stores them
 * with the root for later reads.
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

public final class ItemSenderEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageEmojiView itemSenderEmojiView;

  private ItemSenderEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar, @NonNull MessageEmojiView itemSenderEmojiView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderEmojiView = itemSenderEmojiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row whose root gets no layout params from a parent, because none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_sender_emoji, parent, false);
    // Added after inflating rather than by the inflater, so the returned binding still wraps the
    // row root.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSenderEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs: any break skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_emoji_view;
      MessageEmojiView itemSenderEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderEmojiView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even when both
      // children were found.
      return new ItemSenderEmojiBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderEmojiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
