/*
 * Binds the item_single_emoji_title layout: a FrameLayout root with one required TextView, exposed
 * as singleEmojiTitle. The inflate overloads build the tree and bind resolves that child, throwing
 * if it is absent.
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

public final class ItemSingleEmojiTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView singleEmojiTitle;

  private ItemSingleEmojiTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView singleEmojiTitle) {
    this.rootView = rootView;
    this.singleEmojiTitle = singleEmojiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, with no parent layout params.
   */
  @NonNull
  public static ItemSingleEmojiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleEmojiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. addView does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_single_emoji_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleEmojiTitleBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means single_emoji_title was not found.
    missingId: {
      id = R.id.single_emoji_title;
      TextView singleEmojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleEmojiTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemSingleEmojiTitleBinding((FrameLayout) rootView, singleEmojiTitle);
    }
    // The numeric ID becomes its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
