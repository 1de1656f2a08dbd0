/*
 * Binds the sender image message row, which has three required children: the avatar, a loading
 * widget and the image view. bind looks them up in that order and throws on the first one that is
 * absent, so a returned binding holds all three. inflate builds the row from its layout and
 * delegates to bind, attaching it to a parent first if asked.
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
import com.taptap.sdk.relation.internal.ui.widgets.MessageLoadingWidget;

public final class ItemSenderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  /**
   * Found by bind from the same root as the image view, so both fields belong to the same inflated
   * row.
   */
  @NonNull
  public final MessageLoadingWidget itemSenderImageLoading;

  @NonNull
  public final MessageImageView itemSenderImageView;

  private ItemSenderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar,
      @NonNull MessageLoadingWidget itemSenderImageLoading,
      @NonNull MessageImageView itemSenderImageView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderImageLoading = itemSenderImageLoading;
    this.itemSenderImageView = itemSenderImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the row root, not parent, is passed to bind.
    View view = inflater.inflate(R.layout.item_sender_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSenderImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single id variable tracks progress through the three lookups so the throw below can name
    // whichever one failed.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // If the avatar exists but the loading widget does not, id holds item_sender_image_loading
      // when the break jumps to the throw.
      id = R.id.item_sender_image_loading;
      MessageLoadingWidget itemSenderImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderImageLoading == null) {
        break missingId;
      }

      id = R.id.item_sender_image_view;
      MessageImageView itemSenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderImageView == null) {
        break missingId;
      }

      // Fields are assigned only once all three lookups pass; the cast requires a ConstraintLayout
      // root.
      return new ItemSenderImageBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderImageLoading, itemSenderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
