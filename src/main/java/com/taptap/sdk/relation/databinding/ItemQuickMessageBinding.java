/*
 * Binds the quick-message item layout, whose LinearLayout root doubles as the message container
 * and holds one required TextView. Both inflate overloads end in bind, which takes the root as the
 * container, finds the text view by id, and builds the holder, or throws a NullPointerException
 * naming the missing id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemQuickMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root in both places.
   */
  @NonNull
  public final LinearLayout quickMessageContainer;

  @NonNull
  public final TextView quickMessageText;

  private ItemQuickMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quickMessageContainer, @NonNull TextView quickMessageText) {
    this.rootView = rootView;
    this.quickMessageContainer = quickMessageContainer;
    this.quickMessageText = quickMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, so bind receives the container
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.item_quick_message, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child, so this cast runs before any id
      // check; a root of another type throws ClassCastException before the text view is searched
      // for.
      LinearLayout quickMessageContainer = (LinearLayout) rootView;

      id = R.id.quick_message_text;
      TextView quickMessageText = ViewBindings.findChildViewById(rootView, id);
      if (quickMessageText == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as the container, so both fields hold one view.
      return new ItemQuickMessageBinding((LinearLayout) rootView, quickMessageContainer,
          quickMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
