/*
 * Binds the item_sender_sharing layout, exposing its avatar ImageView and a MessageSharingView
 * stored as itemSenderWebActivityView. Both inflate overloads inflate the layout and then delegate
 * to bind. bind resolves the two children in a fixed order and throws if either one is absent. The
 * root is kept privately and returned through getRoot.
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

public final class ItemSenderSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageSharingView itemSenderWebActivityView;

  private ItemSenderSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar,
      @NonNull MessageSharingView itemSenderWebActivityView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderWebActivityView = itemSenderWebActivityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and no parent layout params are
   * applied to it.
   */
  @NonNull
  public static ItemSenderSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent instead controls the addView below. That
    // call needs a non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.item_sender_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderSharingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path, with id holding the
    // ID being searched at that moment.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // Found by item_sender_web_activity_view, so the layout must use that ID for the
      // MessageSharingView.
      id = R.id.item_sender_web_activity_view;
      MessageSharingView itemSenderWebActivityView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderWebActivityView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ItemSenderSharingBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderWebActivityView);
    }
    // Example: if item_sender_avatar is missing, the second lookup never runs, and the message
    // ends with the avatar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
