/*
 * Binds follow-request rows (avatar, name, follow source) and a follow button that shows and
 * toggles the follow-back state. A tap goes through the follow-action callback, which only
 * requests the change. The row updates later, when onUserFollowed or onUserUnfollowed writes the
 * new following flag into the matching item and notifies that position. Each exposure and each
 * click is also reported as a tracking event, whose object type reflects the state before any
 * action.
 */
package com.taptap.sdk.relation.internal.ui.portrait.applylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.taptap.sdk.kit.internal.extensions.setDebounceClickListener
import com.taptap.sdk.relation.R
import com.taptap.sdk.relation.internal.FriendsFollowActionCallback
import com.taptap.sdk.relation.internal.base.BaseAdapter
import com.taptap.sdk.relation.internal.model.FriendsApplyListItem
import com.taptap.sdk.relation.internal.model.FriendsFollowItem
import com.taptap.sdk.relation.internal.track.FriendsApplyFollowBtnClickEvent
import com.taptap.sdk.relation.internal.track.FriendsApplyFollowBtnExposeEvent

internal class PortraitApplyListAdapter(fragment: Fragment) : BaseAdapter<FriendsApplyListItem, PortraitApplyListVH>(fragment){
    /**
     * Appends after the existing rows. itemCount already includes the new items, so itemCount
     * minus list.size is the old size: 10 rows plus 5 gives an insert at position 10 of 5 items.
     */
    fun addData(list: List<FriendsApplyListItem>){
        dataSet.addAll(list)
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }
    /**
     * Stays null until set; until then a tap only sends the click event.
     */
    private var followActionCallback: FriendsFollowActionCallback? = null
    fun setFollowActionCallback(callback: FriendsFollowActionCallback) {
        followActionCallback = callback
    }


    /**
     * Copies the flag onto the first row with the same sdkUserId. The return leaves the whole
     * method, so any later duplicate is untouched, and an unknown user changes nothing.
     */
    fun onUserFollowed(user: FriendsFollowItem) {
        dataSet.forEachIndexed { index, item ->
            if (item.info.sdkUserId == user.sdkUserId) {
                item.following = user.following
                notifyItemChanged(index, Unit)
                return
            }
        }
    }

    /**
     * Uses the same lookup as onUserFollowed; the new flag comes from the passed user, not from
     * negating the current one.
     */
    fun onUserUnfollowed(user: FriendsFollowItem) {
        dataSet.forEachIndexed { index, item ->
            if (item.info.sdkUserId == user.sdkUserId) {
                item.following = user.following
                notifyItemChanged(index, Unit)
                return
            }
        }
    }

    override fun trackItemExposure(position: Int, item: FriendsApplyListItem) {
        friendsApplyFollowBtnExposeEvent(item)
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): PortraitApplyListVH {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_portrait_apply_list, container, false)
        return PortraitApplyListVH(view)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: PortraitApplyListVH, position: Int) {

        // Every view is written on each bind, and both button branches set text, background and
        // color, because holders are recycled and would otherwise keep another row's state.
        val item = dataSet[position]
        // Load avatar
        Glide.with(holder.itemView.context)
            .load(item.info.avatar)
            .circleCrop()
            .into(holder.avatar)

        holder.name.text = item.info.name
        holder.from.text = item.info.followSource

        // Set button state
        if (item.following) {
            // Show "互关" button when user has followed back
            holder.followText.text = "互关"
            holder.followText.setBackgroundResource(R.drawable.bg_follow_button_followed)
            holder.followText.setTextColor(holder.itemView.resources.getColor(com.taptap.sdk.common.R.color.tap_sdk_common_gray_07))
        } else {
            // Show "回关" button when not followed back
            holder.followText.text = "回关"
            holder.followText.setTextColor(holder.itemView.resources.getColor(com.taptap.sdk.common.R.color.tap_sdk_extension_buttonlabel_white))
            holder.followText.setBackgroundResource(R.drawable.bg_follow_button_unfollowed)

        }

        // Set click listener
        holder.followText.setDebounceClickListener {
            // Logged before the callback. following is read at tap time from the same item object
            // that onUserFollowed mutates, so the event and the chosen action match the state
            // currently shown.
            friendsApplyFollowBtnClickEvent(item)
            if (item.following) {
                followActionCallback?.onUnfollowUser(item)
            } else {
                followActionCallback?.onFollowUser(item)
            }
        }
    }
    /**
     * A following row reports not_follow_btn and any other row follow_btn, tagged with the row's
     * sdkUserId.
     */
    private fun friendsApplyFollowBtnExposeEvent(item: FriendsApplyListItem) {
        FriendsApplyFollowBtnExposeEvent.Builder()
            .action("view")
            .page("friend_list")
            .objectType(
                if (item.following) {
                    "not_follow_btn"
                } else {
                    "follow_btn"
                }
            )
            .putExtras("follow_sdk_user_id", item.info.sdkUserId)
            .build()
            .submit()
    }

    private fun friendsApplyFollowBtnClickEvent(applyFriend: FriendsApplyListItem) {
        FriendsApplyFollowBtnClickEvent.Builder()
            .action("click")
            .page("friend_list")
            .objectType(if (applyFriend.following) "not_follow_btn" else "follow_btn")
            .putExtras("follow_sdk_user_id", applyFriend.info.sdkUserId)
            .build()
            .submit()
    }
}
