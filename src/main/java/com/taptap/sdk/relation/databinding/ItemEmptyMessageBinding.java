/*
 * Binds a layout whose root is a single Space view with no children to look up, so the binding
 * holds nothing but that root.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taptap.sdk.relation.R;

public final class ItemEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemEmptyMessageBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyMessageBinding bind(@NonNull View rootView) {
    // This null check and the cast below are the only validation bind performs, since there are no
    // child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Space fails this cast with ClassCastException.
    return new ItemEmptyMessageBinding((Space) rootView);
  }
}
