/*
 * Binds the view_message_game_invite layout, a ConstraintLayout root with a RoundedImageView, a
 * nested info ConstraintLayout and three TextViews: button, content and game name. bind finds the
 * five children in a fixed order and returns the binding only when all exist. The first null ends
 * the labeled block, and its id, kept in id, becomes a resource name in the NullPointerException.
 * The inflate overloads build the tree and hand it to bind.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.relation.R;

public final class ViewMessageGameInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with this id in the layout must be a TextView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final TextView messageGameInviteButton;

  @NonNull
  public final TextView messageGameInviteContent;

  @NonNull
  public final TextView messageGameInviteGameName;

  @NonNull
  public final RoundedImageView messageGameInviteImage;

  @NonNull
  public final ConstraintLayout messageGameInviteInfoContainer;

  private ViewMessageGameInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageGameInviteButton, @NonNull TextView messageGameInviteContent,
      @NonNull TextView messageGameInviteGameName,
      @NonNull RoundedImageView messageGameInviteImage,
      @NonNull ConstraintLayout messageGameInviteInfoContainer) {
    this.rootView = rootView;
    this.messageGameInviteButton = messageGameInviteButton;
    this.messageGameInviteContent = messageGameInviteContent;
    this.messageGameInviteGameName = messageGameInviteGameName;
    this.messageGameInviteImage = messageGameInviteImage;
    this.messageGameInviteInfoContainer = messageGameInviteInfoContainer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the new root, which the next
    // lines attach only on request.
    View root = inflater.inflate(R.layout.view_message_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageGameInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several ids are missing, only the first in this order is reported; the button comes
      // first, so it masks the rest.
      id = R.id.message_game_invite_button;
      TextView messageGameInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (messageGameInviteButton == null) {
        break missingId;
      }

      id = R.id.message_game_invite_content;
      TextView messageGameInviteContent = ViewBindings.findChildViewById(rootView, id);
      if (messageGameInviteContent == null) {
        break missingId;
      }

      id = R.id.message_game_invite_game_name;
      TextView messageGameInviteGameName = ViewBindings.findChildViewById(rootView, id);
      if (messageGameInviteGameName == null) {
        break missingId;
      }

      id = R.id.message_game_invite_image;
      RoundedImageView messageGameInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (messageGameInviteImage == null) {
        break missingId;
      }

      id = R.id.message_game_invite_info_container;
      // The info container is a child ConstraintLayout found by id, distinct from the root passed
      // to the constructor.
      ConstraintLayout messageGameInviteInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageGameInviteInfoContainer == null) {
        break missingId;
      }

      return new ViewMessageGameInviteBinding((ConstraintLayout) rootView, messageGameInviteButton,
          messageGameInviteContent, messageGameInviteGameName, messageGameInviteImage,
          messageGameInviteInfoContainer);
    }
    // Example: with only message_game_invite_info_container absent, the four earlier lookups pass
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
