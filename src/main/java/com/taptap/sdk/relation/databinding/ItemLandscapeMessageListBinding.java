/*
 * Wraps the item_landscape_message_list layout; its binding holds only the root ConstraintLayout
 * and no child views. inflate creates the tree and passes it to bind, which performs no child
 * lookups. Any layout whose root is a ConstraintLayout therefore binds successfully.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taptap.sdk.relation.R;

public final class ItemLandscapeMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLandscapeMessageListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandscapeMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapeMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_landscape_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandscapeMessageListBinding bind(@NonNull View rootView) {
    // With no children to check, bind can fail in only two ways. A null root is reported here with
    // the parameter name, and a root of the wrong type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLandscapeMessageListBinding((ConstraintLayout) rootView);
  }
}
