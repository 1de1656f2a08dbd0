/*
 * Wraps the item_input_emoji_tab layout, whose root is a FrameLayout holding one ImageView.
 * inflate builds the view tree and passes it to bind, which finds the image child and returns a
 * binding holding both. getRoot hands back the same root.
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

public final class ItemInputEmojiTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emojiTabImage;

  private ItemInputEmojiTabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emojiTabImage) {
    this.rootView = rootView;
    this.emojiTabImage = emojiTabImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflated root gets no layout parameters from a container. A non-null
    // parent only provides them, since addView below does the attaching.
    View root = inflater.inflate(R.layout.item_input_emoji_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputEmojiTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emoji_tab_image;
      ImageView emojiTabImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiTabImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another type passed to bind
      // fails here with ClassCastException.
      return new ItemInputEmojiTabBinding((FrameLayout) rootView, emojiTabImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
