/*
 * Ties the item_receiver_game_detail layout to typed fields for its avatar ImageView and its
 * MessageGameDetailView. Inflation and wrapping meet in bind: both inflate overloads end there,
 * and bind may also be handed any ConstraintLayout root containing those two ids. bind tries the
 * avatar first, then the game detail view. If both are present it builds the binding; otherwise it
 * throws a NullPointerException that names the missing id.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageGameDetailView;

public final class ItemReceiverGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageGameDetailView itemReceiverGameDetailView;

  private ItemReceiverGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar,
      @NonNull MessageGameDetailView itemReceiverGameDetailView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverGameDetailView = itemReceiverGameDetailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the root is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receiver_game_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs parent to be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverGameDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_game_detail_view;
      MessageGameDetailView itemReceiverGameDetailView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverGameDetailView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the given view must itself be the ConstraintLayout,
      // not a container holding one.
      return new ItemReceiverGameDetailBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverGameDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
