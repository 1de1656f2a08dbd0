/*
 * Binds the sender game detail row to typed fields for its avatar and game detail view. inflate
 * loads the row and, if asked, appends it to the parent; bind then looks up both children and
 * builds the binding. A missing child aborts with an exception naming its id.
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

public final class ItemSenderGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageGameDetailView itemSenderGameDetailView;

  /**
   * Takes views that bind has already found; no other code can call it, so no instance holds a
   * null view.
   */
  private ItemSenderGameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar,
      @NonNull MessageGameDetailView itemSenderGameDetailView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderGameDetailView = itemSenderGameDetailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is handled by the flag check that follows.
    View view = inflater.inflate(R.layout.item_sender_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSenderGameDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either by returning a complete binding or by a break that leaves
    // the failing id in id.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_game_detail_view;
      MessageGameDetailView itemSenderGameDetailView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderGameDetailView == null) {
        break missingId;
      }

      return new ItemSenderGameDetailBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderGameDetailView);
    }
    // For example, a layout lacking both children breaks at the avatar check, so the message names
    // item_sender_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
