/*
 * Binds the sender deleted-message row layout, holding its avatar and deleted view, and returns
 * the ConstraintLayout root through getRoot so the row can be placed in a container. Each instance
 * is created only by bind after both children are found.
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

public final class ItemSenderDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageDeletedView itemSenderDeletedView;

  /**
   * Stores references only; no lookup or null check happens here, which is why it stays private
   * behind bind.
   */
  private ItemSenderDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar, @NonNull MessageDeletedView itemSenderDeletedView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderDeletedView = itemSenderDeletedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; whether it gains the view is decided
    // below by attachToParent.
    View view = inflater.inflate(R.layout.item_sender_deleted, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSenderDeletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_deleted_view;
      // A null result, meaning nothing matched this id, is what routes control to the break.
      MessageDeletedView itemSenderDeletedView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderDeletedView == null) {
        break missingId;
      }

      return new ItemSenderDeletedBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderDeletedView);
    }
    // Reached only through a break, so id is one of the two ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
