/*
 * Binds the item_single_emoji_landscape layout: a FrameLayout root with one required TextView,
 * exposed as singleEmojiImage. The inflate overloads produce the tree and bind resolves that
 * child, throwing when it is missing.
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

public final class ItemSingleEmojiLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView singleEmojiImage;

  private ItemSingleEmojiLandscapeBinding(@NonNull FrameLayout rootView,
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
   * Inflates with no parent and no attaching, so no parent layout params reach the root.
   */
  @NonNull
  public static ItemSingleEmojiLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleEmojiLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only shapes layout params, and addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_emoji_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleEmojiLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // This layout looks up the same single_emoji_image ID, so it must define a TextView under that
    // ID.
    missingId: {
      id = R.id.single_emoji_image;
      TextView singleEmojiImage = ViewBindings.findChildViewById(rootView, id);
      if (singleEmojiImage == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type.
      return new ItemSingleEmojiLandscapeBinding((FrameLayout) rootView, singleEmojiImage);
    }
    // Only one lookup exists, so the error always names the single_emoji_image resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
