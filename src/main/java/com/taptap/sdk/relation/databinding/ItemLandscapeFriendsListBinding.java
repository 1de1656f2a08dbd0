/*
 * Wraps the item_landscape_friends_list layout, exposing seven children: a status
 * ConstraintLayout, three images (avatar, mute, unread) and three texts (name, online, unread
 * tips). inflate creates the root and forwards it to bind, which resolves all seven in a fixed
 * order and builds the binding from them. bind throws if any child is absent. The fields are final
 * and set only in the private constructor, so a binding's views never change after bind returns.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemLandscapeFriendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout inside the root; unlike rootView, it is public so callers
   * can reach it directly.
   */
  @NonNull
  public final ConstraintLayout itemFriendsActivityStatusContainer;

  @NonNull
  public final ImageView itemFriendsAvatar;

  @NonNull
  public final ImageView itemFriendsMuteIcon;

  @NonNull
  public final TextView itemFriendsName;

  @NonNull
  public final TextView itemFriendsOnlineText;

  @NonNull
  public final ImageView itemFriendsUnreadIcon;

  @NonNull
  public final TextView itemFriendsUnreadTips;

  private ItemLandscapeFriendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemFriendsActivityStatusContainer,
      @NonNull ImageView itemFriendsAvatar, @NonNull ImageView itemFriendsMuteIcon,
      @NonNull TextView itemFriendsName, @NonNull TextView itemFriendsOnlineText,
      @NonNull ImageView itemFriendsUnreadIcon, @NonNull TextView itemFriendsUnreadTips) {
    this.rootView = rootView;
    this.itemFriendsActivityStatusContainer = itemFriendsActivityStatusContainer;
    this.itemFriendsAvatar = itemFriendsAvatar;
    this.itemFriendsMuteIcon = itemFriendsMuteIcon;
    this.itemFriendsName = itemFriendsName;
    this.itemFriendsOnlineText = itemFriendsOnlineText;
    this.itemFriendsUnreadIcon = itemFriendsUnreadIcon;
    this.itemFriendsUnreadTips = itemFriendsUnreadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandscapeFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandscapeFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the item take layout parameters from
    // the parent without being added to it. Passing attachToParent true then adds it through
    // addView.
    View root = inflater.inflate(R.layout.item_landscape_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandscapeFriendsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups below matches the constructor's parameter order. Reordering them
    // changes only which missing view is reported first when several are absent.
    missingId: {
      id = R.id.item_friends_activity_status_container;
      ConstraintLayout itemFriendsActivityStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsActivityStatusContainer == null) {
        break missingId;
      }

      id = R.id.item_friends_avatar;
      ImageView itemFriendsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsAvatar == null) {
        break missingId;
      }

      // Example: on a root where the avatar exists but the mute icon does not, the block breaks
      // here with id set to item_friends_mute_icon, and the later four lookups are skipped.
      id = R.id.item_friends_mute_icon;
      ImageView itemFriendsMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsMuteIcon == null) {
        break missingId;
      }

      id = R.id.item_friends_name;
      TextView itemFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsName == null) {
        break missingId;
      }

      id = R.id.item_friends_online_text;
      TextView itemFriendsOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsOnlineText == null) {
        break missingId;
      }

      id = R.id.item_friends_unread_icon;
      ImageView itemFriendsUnreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsUnreadIcon == null) {
        break missingId;
      }

      id = R.id.item_friends_unread_tips;
      TextView itemFriendsUnreadTips = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsUnreadTips == null) {
        break missingId;
      }

      // All seven lookups passed. The cast requires the root itself to be a ConstraintLayout,
      // which is separate from the nested status container found above.
      return new ItemLandscapeFriendsListBinding((ConstraintLayout) rootView,
          itemFriendsActivityStatusContainer, itemFriendsAvatar, itemFriendsMuteIcon,
          itemFriendsName, itemFriendsOnlineText, itemFriendsUnreadIcon, itemFriendsUnreadTips);
    }
    // Building the message from the resource name rather than the raw integer makes the error
    // readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
