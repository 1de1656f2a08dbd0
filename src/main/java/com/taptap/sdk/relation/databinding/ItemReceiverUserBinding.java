/*
 * Wraps the receiver user card row: inflate loads its layout and can add it to a parent, then bind
 * resolves the avatar and user view by id and stores them as final fields. It fails fast with a
 * NullPointerException naming the first id it cannot find.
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
import com.taptap.sdk.relation.internal.ui.message.view.MessageUserView;

public final class ItemReceiverUserBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a ConstraintLayout; getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemReceiverAvatar;

  @NonNull
  public final MessageUserView itemReceiverUserView;

  private ItemReceiverUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemReceiverAvatar, @NonNull MessageUserView itemReceiverUserView) {
    this.rootView = rootView;
    this.itemReceiverAvatar = itemReceiverAvatar;
    this.itemReceiverUserView = itemReceiverUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself, which is what bind needs; attaching here
    // would return parent instead.
    View view = inflater.inflate(R.layout.item_receiver_user, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemReceiverUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The avatar is checked first, so when both children are missing only the avatar's id is
      // reported.
      id = R.id.item_receiver_avatar;
      ImageView itemReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.item_receiver_user_view;
      MessageUserView itemReceiverUserView = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiverUserView == null) {
        break missingId;
      }

      return new ItemReceiverUserBinding((ConstraintLayout) rootView, itemReceiverAvatar,
          itemReceiverUserView);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
