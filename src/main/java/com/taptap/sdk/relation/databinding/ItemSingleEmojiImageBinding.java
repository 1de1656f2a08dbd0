/*
 * Binds the item_single_emoji_image layout, whose FrameLayout root holds one required TextView
 * stored as singleEmojiImage. inflate creates the tree and bind looks up that single child,
 * throwing if it is absent.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemSingleEmojiImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView singleEmojiImage;

  private ItemSingleEmojiImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView singleEmojiImage) {
    this.rootView = rootView;
    this.singleEmojiImage = singleEmojiImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static ItemSingleEmojiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleEmojiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_emoji_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleEmojiImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path always reports single_emoji_image.
    missingId: {
      id = R.id.single_emoji_image;
      TextView singleEmojiImage = ViewBindings.findChildViewById(rootView, id);
      if (singleEmojiImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemSingleEmojiImageBinding((FrameLayout) rootView, singleEmojiImage);
    }
    // The ID is converted to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
