/*
 * Binds the item_timeline layout: a ConstraintLayout root with one required MessageTimelineView,
 * exposed as itemTimelineView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the child by ID and returns the holder or throws a NullPointerException
 * naming the ID.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.message.view.MessageTimelineView;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageTimelineView itemTimelineView;

  private ItemTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageTimelineView itemTimelineView) {
    this.rootView = rootView;
    this.itemTimelineView = itemTimelineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, and addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the break path always reports item_timeline_view.
    missingId: {
      id = R.id.item_timeline_view;
      MessageTimelineView itemTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemTimelineBinding((ConstraintLayout) rootView, itemTimelineView);
    }
    // Example: if item_timeline_view is missing, the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
