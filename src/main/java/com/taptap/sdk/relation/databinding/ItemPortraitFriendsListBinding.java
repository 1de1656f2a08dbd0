/*
 * Binds the friends-list item layout, a ConstraintLayout root with twenty required child views:
 * images, text views, a divider, nested LinearLayout containers and one nested ConstraintLayout.
 * The inflate overloads inflate the layout and hand its root to bind; bind can also be called
 * directly on a view inflated elsewhere. bind looks up the twenty ids one by one in a fixed order
 * and keeps each result in a local. Only when every lookup has succeeded does it call the private
 * constructor, so a holder never exists with a null field. The first id that cannot be found ends
 * the search and is reported through a NullPointerException carrying its resource name.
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

public final class ItemPortraitFriendsListBinding implements ViewBinding {
    /**
     * Held as the exact root type so getRoot can return a ConstraintLayout without a cast at the
     * call site.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView portraitFriendsItemAvatar;

    @NonNull
    public final LinearLayout portraitFriendsItemChatContainer;

    /**
     * Declared as AppCompatImageView rather than ImageView, so the view under this id in the
     * layout must be that class or a subclass, or bind fails with a cast error.
     */
    @NonNull
    public final AppCompatImageView portraitFriendsItemChatIcon;

    @NonNull
    public final TextView portraitFriendsItemChatText;

    /**
     * Typed as plain View, so any widget under this id satisfies the binding; only its presence is
     * checked.
     */
    @NonNull
    public final View portraitFriendsItemDivider;

    @NonNull
    public final TextView portraitFriendsItemDraft;

    @NonNull
    public final TextView portraitFriendsItemGameStatus;

    @NonNull
    public final ImageView portraitFriendsItemGamingIcon;

    @NonNull
    public final TextView portraitFriendsItemHistoryMessage;

    @NonNull
    public final LinearLayout portraitFriendsItemInviteContainer;

    @NonNull
    public final AppCompatImageView portraitFriendsItemInviteIcon;

    @NonNull
    public final TextView portraitFriendsItemInviteText;

    /**
     * A ConstraintLayout nested under the root, distinct from the root field even though both
     * share the same type.
     */
    @NonNull
    public final ConstraintLayout portraitFriendsItemMessageContainer;

    @NonNull
    public final LinearLayout portraitFriendsItemMessageInfo;

    @NonNull
    public final ImageView portraitFriendsItemMute;

    @NonNull
    public final ImageView portraitFriendsItemMuteUnreadIcon;

    @NonNull
    public final TextView portraitFriendsItemName;

    @NonNull
    public final ImageView portraitFriendsItemOnlineDot;

    @NonNull
    public final TextView portraitFriendsItemUnreadCount;

    @NonNull
    public final LinearLayout portraitFriendsStatusContainer;

    /**
     * Private, so bind is the only caller, and it passes a value for each parameter only after a
     * null check.
     */
    private ItemPortraitFriendsListBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView portraitFriendsItemAvatar,
                                           @NonNull LinearLayout portraitFriendsItemChatContainer,
                                           @NonNull AppCompatImageView portraitFriendsItemChatIcon,
                                           @NonNull TextView portraitFriendsItemChatText,
                                           @NonNull View portraitFriendsItemDivider,
                                           @NonNull TextView portraitFriendsItemDraft,
                                           @NonNull TextView portraitFriendsItemGameStatus,
                                           @NonNull ImageView portraitFriendsItemGamingIcon,
                                           @NonNull TextView portraitFriendsItemHistoryMessage,
                                           @NonNull LinearLayout portraitFriendsItemInviteContainer,
                                           @NonNull AppCompatImageView portraitFriendsItemInviteIcon,
                                           @NonNull TextView portraitFriendsItemInviteText,
                                           @NonNull ConstraintLayout portraitFriendsItemMessageContainer,
                                           @NonNull LinearLayout portraitFriendsItemMessageInfo,
                                           @NonNull ImageView portraitFriendsItemMute,
                                           @NonNull ImageView portraitFriendsItemMuteUnreadIcon,
                                           @NonNull TextView portraitFriendsItemName,
                                           @NonNull ImageView portraitFriendsItemOnlineDot,
                                           @NonNull TextView portraitFriendsItemUnreadCount,
                                           @NonNull LinearLayout portraitFriendsStatusContainer) {
        this.rootView = rootView;
        this.portraitFriendsItemAvatar = portraitFriendsItemAvatar;
        this.portraitFriendsItemChatContainer = portraitFriendsItemChatContainer;
        this.portraitFriendsItemChatIcon = portraitFriendsItemChatIcon;
        this.portraitFriendsItemChatText = portraitFriendsItemChatText;
        this.portraitFriendsItemDivider = portraitFriendsItemDivider;
        this.portraitFriendsItemDraft = portraitFriendsItemDraft;
        this.portraitFriendsItemGameStatus = portraitFriendsItemGameStatus;
        this.portraitFriendsItemGamingIcon = portraitFriendsItemGamingIcon;
        this.portraitFriendsItemHistoryMessage = portraitFriendsItemHistoryMessage;
        this.portraitFriendsItemInviteContainer = portraitFriendsItemInviteContainer;
        this.portraitFriendsItemInviteIcon = portraitFriendsItemInviteIcon;
        this.portraitFriendsItemInviteText = portraitFriendsItemInviteText;
        this.portraitFriendsItemMessageContainer = portraitFriendsItemMessageContainer;
        this.portraitFriendsItemMessageInfo = portraitFriendsItemMessageInfo;
        this.portraitFriendsItemMute = portraitFriendsItemMute;
        this.portraitFriendsItemMuteUnreadIcon = portraitFriendsItemMuteUnreadIcon;
        this.portraitFriendsItemName = portraitFriendsItemName;
        this.portraitFriendsItemOnlineDot = portraitFriendsItemOnlineDot;
        this.portraitFriendsItemUnreadCount = portraitFriendsItemUnreadCount;
        this.portraitFriendsStatusContainer = portraitFriendsStatusContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, not a copy or a new lookup.
        return rootView;
    }

    @NonNull
    public static ItemPortraitFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive layout parameters from, so the
        // root's layout attributes take effect only once the view is added to a parent elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortraitFriendsListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the item root as the returned view; passing
        // true would return parent, and bind would then search from and cast the wrong view.
        View root = inflater.inflate(R.layout.item_portrait_friends_list, parent, false);
        // The parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortraitFriendsListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id to be reported.
        int id;
        missingId:
        {
            // The ids are checked in declaration order; when several are missing, the message
            // names the earliest one, so fixing one id can reveal the next.
            id = R.id.portrait_friends_item_avatar;
            // Each lookup assigns a generic result to a typed local, so a view of an unexpected
            // class under an id raises ClassCastException here instead of the missing-view error.
            ImageView portraitFriendsItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemAvatar == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_chat_container;
            LinearLayout portraitFriendsItemChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemChatContainer == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_chat_icon;
            // The layout must declare this view as an AppCompatImageView or subclass; a plain
            // ImageView under this id fails the cast on assignment.
            AppCompatImageView portraitFriendsItemChatIcon = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemChatIcon == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_chat_text;
            TextView portraitFriendsItemChatText = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemChatText == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_divider;
            // Any view class passes this lookup, since only its presence is required.
            View portraitFriendsItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemDivider == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_draft;
            TextView portraitFriendsItemDraft = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemDraft == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_game_status;
            TextView portraitFriendsItemGameStatus = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemGameStatus == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_gaming_icon;
            ImageView portraitFriendsItemGamingIcon = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemGamingIcon == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_history_message;
            TextView portraitFriendsItemHistoryMessage = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemHistoryMessage == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_invite_container;
            LinearLayout portraitFriendsItemInviteContainer = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemInviteContainer == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_invite_icon;
            AppCompatImageView portraitFriendsItemInviteIcon = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemInviteIcon == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_invite_text;
            TextView portraitFriendsItemInviteText = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemInviteText == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_message_container;
            // This container is itself a ConstraintLayout, so its own children are still found by
            // the same search from the root.
            ConstraintLayout portraitFriendsItemMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemMessageContainer == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_message_info;
            LinearLayout portraitFriendsItemMessageInfo = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemMessageInfo == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_mute;
            ImageView portraitFriendsItemMute = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemMute == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_mute_unread_icon;
            ImageView portraitFriendsItemMuteUnreadIcon = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemMuteUnreadIcon == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_name;
            TextView portraitFriendsItemName = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemName == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_online_dot;
            ImageView portraitFriendsItemOnlineDot = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemOnlineDot == null) {
                break missingId;
            }

            id = R.id.portrait_friends_item_unread_count;
            TextView portraitFriendsItemUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsItemUnreadCount == null) {
                break missingId;
            }

            // Checked last, so a missing status container is reported only when all nineteen
            // earlier ids were found.
            id = R.id.portrait_friends_status_container;
            LinearLayout portraitFriendsStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (portraitFriendsStatusContainer == null) {
                break missingId;
            }

            // The root cast happens only after all twenty lookups succeed; a root that is not a
            // ConstraintLayout therefore passes every id check and then fails here with
            // ClassCastException.
            return new ItemPortraitFriendsListBinding((ConstraintLayout) rootView, portraitFriendsItemAvatar,
                portraitFriendsItemChatContainer, portraitFriendsItemChatIcon, portraitFriendsItemChatText,
                portraitFriendsItemDivider, portraitFriendsItemDraft, portraitFriendsItemGameStatus,
                portraitFriendsItemGamingIcon, portraitFriendsItemHistoryMessage, portraitFriendsItemInviteContainer,
                portraitFriendsItemInviteIcon, portraitFriendsItemInviteText, portraitFriendsItemMessageContainer,
                portraitFriendsItemMessageInfo, portraitFriendsItemMute, portraitFriendsItemMuteUnreadIcon,
                portraitFriendsItemName, portraitFriendsItemOnlineDot, portraitFriendsItemUnreadCount,
                portraitFriendsStatusContainer);
        }
        // getResourceName turns the last id assigned before the break into a readable resource
        // name; an id unknown to these resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
