/*
 * Holds the views of the sender forum message row: an avatar image and a forum view inside a
 * ConstraintLayout root. Instances come only from bind, reached directly or through inflate, and
 * bind throws rather than returning a partial binding.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageForumView;

public final class ItemSenderForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageForumView itemSenderForumView;

  private ItemSenderForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar, @NonNull MessageForumView itemSenderForumView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderForumView = itemSenderForumView;
  }

  /**
   * Returns the root given to bind, not a new view, so repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because the inflater never attaches; a null parent only fails below
    // when attachToParent is true.
    View view = inflater.inflate(R.layout.item_sender_forum, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSenderForumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // Checked second: a row that has the avatar but not the forum view reports
      // item_sender_forum_view.
      id = R.id.item_sender_forum_view;
      MessageForumView itemSenderForumView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderForumView == null) {
        break missingId;
      }

      return new ItemSenderForumBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderForumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout missing a required child rather than a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
