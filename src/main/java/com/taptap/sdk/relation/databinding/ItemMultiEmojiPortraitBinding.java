/*
 * Wraps the multi-emoji item layout, whose FrameLayout root holds one required ImageView, in a
 * holder that exposes both views. The two inflate overloads and a direct call to bind all end in
 * bind, which looks up the image by id and only then builds the holder; if the image is absent, it
 * throws a NullPointerException naming the missing id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemMultiEmojiPortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView multiEmojiImage;

  private ItemMultiEmojiPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView multiEmojiImage) {
    this.rootView = rootView;
    this.multiEmojiImage = multiEmojiImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiEmojiPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiEmojiPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root; with true the inflater would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_multi_emoji_portrait, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiEmojiPortraitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      id = R.id.multi_emoji_image;
      ImageView multiEmojiImage = ViewBindings.findChildViewById(rootView, id);
      if (multiEmojiImage == null) {
        break missingId;
      }

      return new ItemMultiEmojiPortraitBinding((FrameLayout) rootView, multiEmojiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
