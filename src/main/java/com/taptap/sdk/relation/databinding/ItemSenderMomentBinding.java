/*
 * Wraps the item_sender_moment layout so callers get its avatar ImageView and MessageMomentView as
 * typed fields instead of looking them up again. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child and creates the holder, and it also works on a
 * tree inflated elsewhere. All three fields are final and are set once in the private constructor.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageMomentView;

public final class ItemSenderMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageMomentView itemSenderMomentView;

  private ItemSenderMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar, @NonNull MessageMomentView itemSenderMomentView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderMomentView = itemSenderMomentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the root stays detached.
   */
  @NonNull
  public static ItemSenderMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // always done by the addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sender_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderMomentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first required view that was not found.
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      id = R.id.item_sender_moment_view;
      MessageMomentView itemSenderMomentView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderMomentView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new ItemSenderMomentBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderMomentView);
    }
    // Example: if the avatar is found but item_sender_moment_view is not, id still holds that
    // second ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
