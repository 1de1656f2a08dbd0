/*
 * Binds the view_landscape_chat_view layout, whose root is a LinearLayout and which exposes no
 * child views. Both inflate overloads build the tree and end in bind, which null-checks and casts
 * the root. getRoot then returns that same LinearLayout.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taptap.sdk.relation.R;

public final class ViewLandscapeChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLandscapeChatViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandscapeChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandscapeChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent. A non-null
    // parent still supplies layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_landscape_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandscapeChatViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ViewLandscapeChatViewBinding((LinearLayout) rootView);
  }
}
