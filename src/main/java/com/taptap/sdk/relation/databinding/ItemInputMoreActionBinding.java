/*
 * Wraps the item_input_more_action layout, exposing its icon ImageView and name TextView. inflate
 * creates the tree and calls bind, which checks both children in a fixed order. bind returns a
 * binding only when both are present; otherwise it throws NullPointerException naming the missing
 * id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemInputMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inputMoreActionIcon;

  @NonNull
  public final TextView inputMoreActionName;

  private ItemInputMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inputMoreActionIcon, @NonNull TextView inputMoreActionName) {
    this.rootView = rootView;
    this.inputMoreActionIcon = inputMoreActionIcon;
    this.inputMoreActionName = inputMoreActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_input_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputMoreActionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.input_more_action_icon;
      ImageView inputMoreActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreActionIcon == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, when the block is left early, it still
      // identifies the view that failed. For example, if the icon is found but the name is absent,
      // id is left at input_more_action_name.
      id = R.id.input_more_action_name;
      TextView inputMoreActionName = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreActionName == null) {
        break missingId;
      }

      // This line runs only when both lookups succeeded. The root must be a ConstraintLayout or
      // the cast throws.
      return new ItemInputMoreActionBinding((ConstraintLayout) rootView, inputMoreActionIcon,
          inputMoreActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
