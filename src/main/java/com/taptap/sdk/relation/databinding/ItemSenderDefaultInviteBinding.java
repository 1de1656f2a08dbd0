/*
 * Inflates the sender-side default invite row and binds its avatar and invite view to final
 * fields. An inflated or existing root is passed to bind, which checks each required id in turn
 * and either constructs the binding or throws. Callers then read the fields or add getRoot to a
 * container.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageDefaultInviteView;

public final class ItemSenderDefaultInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by the time callers see it, because bind refuses to construct without it.
   */
  @NonNull
  public final ImageView itemSenderAvatar;

  @NonNull
  public final MessageDefaultInviteView itemSenderDefaultInviteView;

  private ItemSenderDefaultInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSenderAvatar,
      @NonNull MessageDefaultInviteView itemSenderDefaultInviteView) {
    this.rootView = rootView;
    this.itemSenderAvatar = itemSenderAvatar;
    this.itemSenderDefaultInviteView = itemSenderDefaultInviteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderDefaultInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderDefaultInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_sender_default_invite, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSenderDefaultInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_sender_avatar;
      ImageView itemSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderAvatar == null) {
        break missingId;
      }

      // Reached only after the avatar was found; id is reassigned first so a failure here reports
      // this view's id rather than the avatar's.
      id = R.id.item_sender_default_invite_view;
      MessageDefaultInviteView itemSenderDefaultInviteView = ViewBindings.findChildViewById(rootView, id);
      if (itemSenderDefaultInviteView == null) {
        break missingId;
      }

      return new ItemSenderDefaultInviteBinding((ConstraintLayout) rootView, itemSenderAvatar,
          itemSenderDefaultInviteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
