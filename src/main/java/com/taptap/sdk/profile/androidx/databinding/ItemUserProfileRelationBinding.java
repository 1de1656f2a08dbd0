/*
 * Binds the profile relation item layout, whose root is a LinearLayout, to typed references for
 * chat, invite and unfollow containers and an unfollow button. inflate creates the tree from
 * R.layout.item_user_profile_relation and passes the root to bind. bind finds the four children by
 * ID and builds the instance through the private constructor, or throws if any child is absent.
 */
package com.taptap.sdk.profile.androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.profile.androidx.R;

public final class ItemUserProfileRelationBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout to match the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileChatContainer;

  @NonNull
  public final LinearLayout profileInviteContainer;

  /**
   * Looked up as a TextView, so the layout's profile_unfollow_button must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView profileUnfollowButton;

  @NonNull
  public final LinearLayout profileUnfollowContainer;

  private ItemUserProfileRelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileChatContainer, @NonNull LinearLayout profileInviteContainer,
      @NonNull TextView profileUnfollowButton,
      @NonNull LinearLayout profileUnfollowContainer) {
    this.rootView = rootView;
    this.profileChatContainer = profileChatContainer;
    this.profileInviteContainer = profileInviteContainer;
    this.profileUnfollowButton = profileUnfollowButton;
    this.profileUnfollowContainer = profileUnfollowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_profile_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileRelationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Order is chat, invite, unfollow button, then unfollow container; the first null stops the
    // chain with id naming that view.
    missingId: {
      id = R.id.profile_chat_container;
      LinearLayout profileChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileChatContainer == null) {
        break missingId;
      }

      id = R.id.profile_invite_container;
      LinearLayout profileInviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInviteContainer == null) {
        break missingId;
      }

      id = R.id.profile_unfollow_button;
      TextView profileUnfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileUnfollowButton == null) {
        break missingId;
      }

      id = R.id.profile_unfollow_container;
      LinearLayout profileUnfollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileUnfollowContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemUserProfileRelationBinding((LinearLayout) rootView, profileChatContainer,
          profileInviteContainer, profileUnfollowButton, profileUnfollowContainer);
    }
    // Reached only through break; the ID becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
