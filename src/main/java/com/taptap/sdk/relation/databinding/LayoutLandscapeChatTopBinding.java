/*
 * Binds the landscape chat header layout, exposing the friend name text, two icons, the title
 * container and the root itself as typed fields. Both inflate overloads pass the new view to bind.
 * bind runs four child lookups in a fixed order before it touches the root. The first lookup that
 * returns null ends the build, and bind throws with that view's resource name.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutLandscapeChatTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView landscapeChatFriendName;

  @NonNull
  public final AppCompatImageView landscapeChatMore;

  @NonNull
  public final ImageView landscapeChatMute;

  @NonNull
  public final LinearLayout landscapeChatTitleContainer;

  /**
   * Holds the same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout landscapeFriendsListTop;

  private LayoutLandscapeChatTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView landscapeChatFriendName,
      @NonNull AppCompatImageView landscapeChatMore,
      @NonNull ImageView landscapeChatMute,
      @NonNull LinearLayout landscapeChatTitleContainer,
      @NonNull ConstraintLayout landscapeFriendsListTop) {
    this.rootView = rootView;
    this.landscapeChatFriendName = landscapeChatFriendName;
    this.landscapeChatMore = landscapeChatMore;
    this.landscapeChatMute = landscapeChatMute;
    this.landscapeChatTitleContainer = landscapeChatTitleContainer;
    this.landscapeFriendsListTop = landscapeFriendsListTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself is returned; it is then added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_landscape_chat_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeChatTopBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id set to the view that was missing; the constructor runs
    // only when all four are found.
    missingId: {
      // Lookups run in this order: name, more icon, mute icon, title container. Example: with the
      // mute icon absent, the first two succeed, id becomes the mute resource, and the title
      // container is never searched.
      id = R.id.landscape_chat_friend_name;
      TextView landscapeChatFriendName = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatFriendName == null) {
        break missingId;
      }

      id = R.id.landscape_chat_more;
      AppCompatImageView landscapeChatMore = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatMore == null) {
        break missingId;
      }

      id = R.id.landscape_chat_mute;
      ImageView landscapeChatMute = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatMute == null) {
        break missingId;
      }

      id = R.id.landscape_chat_title_container;
      LinearLayout landscapeChatTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatTitleContainer == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root that is not a ConstraintLayout.
      ConstraintLayout landscapeFriendsListTop = (ConstraintLayout) rootView;

      return new LayoutLandscapeChatTopBinding((ConstraintLayout) rootView, landscapeChatFriendName,
          landscapeChatMore, landscapeChatMute, landscapeChatTitleContainer,
          landscapeFriendsListTop);
    }
    // getResourceName turns the id left by the failed step into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
