/*
 * Provides field access to three views of the item_receiver_moment layout: the root, an avatar
 * ImageView and a MessageMomentView. The flow is inflate, then bind, then the private constructor,
 * and bind is also public for roots made elsewhere. bind checks each id in turn and throws on the
 * first gap, so a returned binding always has every field filled.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageMomentView;

public final class ItemReceiverMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  /**
   * Non-null by construction: bind returns a binding only after finding this view.
   */
  @NonNull
  public final MessageMomentView itemReceiverMomentView;

  private ItemReceiverMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageMomentView itemReceiverMomentView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverMomentView = itemReceiverMomentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receiver_moment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the root is added after inflation; a null parent is not
      // allowed on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverMomentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_moment_view;
      // Searched only when the avatar was found, so a layout lacking both reports the avatar id,
      // not this one.
      MessageMomentView itemReceiverMomentView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverMomentView == null) {
        break missingId;
      }

      return new ItemReceiverMomentBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverMomentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
