/*
 * Lets callers work with the item_receiver_forum layout through fields rather than id searches.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the avatar ImageView
 * and the MessageForumView in that order and only then creates the binding, so every instance has
 * all three references set.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageForumView;

public final class ItemReceiverForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers read it directly, and it cannot be reassigned after bind.
   */
  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageForumView itemReceiverForumView;

  private ItemReceiverForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar, @NonNull MessageForumView itemReceiverForumView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverForumView = itemReceiverForumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root while still letting parent supply
    // its layout params.
    View root = inflater.inflate(R.layout.item_receiver_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverForumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_forum_view;
      MessageForumView itemReceiverForumView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverForumView == null) {
        break missingId;
      }

      return new ItemReceiverForumBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverForumView);
    }
    // For example, if the forum view is absent, the second check breaks out with id set to
    // item_receiver_forum_view, and getResourceName turns that into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
