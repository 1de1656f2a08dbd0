/*
 * Binds the item_sender_text layout, exposing the avatar ImageView, a MessageLoadingWidget and a
 * MessageTextView as typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the three children in order: avatar, loading widget, text view. It stops at
 * the first one missing and throws with that ID's resource name. The private constructor sets each
 * final field once, so a binding is fixed to the tree it was built from.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.message.view.MessageTextView;
import com.taptap.sdk.relation.internal.ui.widgets.MessageLoadingWidget;

public final class ItemSenderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageLoadingWidget itemSenderTextLoading;

  @NonNull
  public final MessageTextView itemSenderTextView;

  private ItemSenderTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar, @NonNull MessageLoadingWidget itemSenderTextLoading,
      @NonNull MessageTextView itemSenderTextView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderTextLoading = itemSenderTextLoading;
    this.itemSenderTextView = itemSenderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and its layout_ attributes get no parent
   * layout params.
   */
  @NonNull
  public static ItemSenderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below handles it, so a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sender_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderTextBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being searched. Any break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // Checked second. If the avatar is missing, this lookup is skipped entirely.
      id = R.id.item_sender_text_loading;
      MessageLoadingWidget itemSenderTextLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderTextLoading == null) {
        break missingId;
      }

      // Checked last. Example: if the loading widget is missing, this lookup never runs, and the
      // error names item_sender_text_loading even when the text view is also absent.
      id = R.id.item_sender_text_view;
      MessageTextView itemSenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderTextView == null) {
        break missingId;
      }

      // Succeeds only once all three lookups return views. The root cast fails with
      // ClassCastException unless the root is a ConstraintLayout.
      return new ItemSenderTextBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderTextLoading, itemSenderTextView);
    }
    // The resource name makes the exception text identify the layout child by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
