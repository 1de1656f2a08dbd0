/*
 * Wraps the item_multi_emoji_landscape layout, a FrameLayout root with one ImageView. inflate
 * creates the tree, optionally adds it to a parent, then calls bind. bind finds the image and
 * constructs the binding, throwing NullPointerException with the resource name when the image is
 * absent.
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

public final class ItemMultiEmojiLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView multiEmojiImage;

  private ItemMultiEmojiLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView multiEmojiImage) {
    this.rootView = rootView;
    this.multiEmojiImage = multiEmojiImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout given to the constructor, narrowing ViewBinding's View return
    // type.
    return rootView;
  }

  @NonNull
  public static ItemMultiEmojiLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiEmojiLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes layout parameters only. It receives the view through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multi_emoji_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiEmojiLandscapeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.multi_emoji_image;
      ImageView multiEmojiImage = ViewBindings.findChildViewById(rootView, id);
      if (multiEmojiImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemMultiEmojiLandscapeBinding((FrameLayout) rootView, multiEmojiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
