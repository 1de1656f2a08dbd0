/*
 * Shows friend-apply entries in a landscape list, each row with an avatar, a name, a follow source
 * and a follow toggle button. addData appends rows to the shared dataSet. Follow-state changes
 * made elsewhere come back through onUserFollowed or onUserUnfollowed, which update the matching
 * row's flag and rebind only that row. A button click logs a tracking click and then passes the
 * item to the callback from setFollowActionCallback. If no callback has been set, the click is
 * only tracked. Exposures reported by BaseAdapter are logged as view events.
 */
package com.taptap.sdk.relation.internal.ui.landscape.applylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.taptap.sdk.kit.internal.extensions.setDebounceClickListener
import com.taptap.sdk.relation.R
import com.taptap.sdk.relation.internal.FriendsFollowActionCallback
import com.taptap.sdk.relation.internal.RelationTracker
import com.taptap.sdk.relation.internal.base.BaseAdapter
import com.taptap.sdk.relation.internal.model.FriendsApplyListItem
import com.taptap.sdk.relation.internal.model.FriendsFollowItem

internal class LandscapeApplyListAdapter(fragment: Fragment) :
	BaseAdapter<FriendsApplyListItem, LandscapeApplyListVH>(fragment) {

	private var followActionCallback: FriendsFollowActionCallback? = null

	fun addData(list: List<FriendsApplyListItem>) {
		// The old size is read before addAll so the inserted range starts right after the existing
		// rows. For example, 5 existing rows plus 3 new ones notify positions 5 to 7.
		val positionStart = dataSet.size
		dataSet.addAll(list)
		notifyItemRangeInserted(positionStart, list.size)
	}

	fun setFollowActionCallback(callback: FriendsFollowActionCallback) {
		followActionCallback = callback
	}

	fun onUserFollowed(user: FriendsFollowItem) {
		// Only the first row whose sdkUserId matches is updated. The return leaves the whole
		// method, not just the lambda, because forEachIndexed is inline. The Unit payload notifies
		// a change with a non-null payload.
		dataSet.forEachIndexed { index, item ->
			if (item.info.sdkUserId == user.sdkUserId) {
				item.following = user.following
				notifyItemChanged(index, Unit)
				return
			}
		}
	}

	/**
	 * Uses the same lookup as onUserFollowed and copies user.following as given rather than
	 * forcing it to false.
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
		followBtnExpose(item)
	}

	override fun onCreateViewHolder(container: ViewGroup, viewType: Int): LandscapeApplyListVH {
		val view = LayoutInflater.from(container.context)
			.inflate(R.layout.item_landscape_apply_list, container, false)
		return LandscapeApplyListVH(view)
	}

	override fun getItemCount(): Int {
		return dataSet.size
	}

	override fun onBindViewHolder(holder: LandscapeApplyListVH, position: Int) {
		val item = dataSet[position]
		Glide.with(holder.itemView.context)
			.load(item.info.avatar)
			.circleCrop()
			.into(holder.avatar)
		holder.name.text = item.info.name
		holder.from.text = item.info.followSource

		// Each branch sets text, background and colour together, so a recycled holder never keeps
		// the other state's styling.
		if (item.following) {
			holder.followText.text = "\u4e92\u5173"
			holder.followText.setBackgroundResource(R.drawable.bg_follow_button_followed)
			holder.followText.setTextColor(
				holder.itemView.resources.getColor(com.taptap.sdk.common.R.color.tap_sdk_common_gray_07)
			)
		} else {
			holder.followText.text = "\u56de\u5173"
			holder.followText.setTextColor(
				holder.itemView.resources.getColor(com.taptap.sdk.common.R.color.tap_sdk_extension_buttonlabel_white)
			)
			holder.followText.setBackgroundResource(R.drawable.bg_follow_button_unfollowed)
		}

		// The listener is replaced on every bind and reads item.following when clicked. After
		// onUserFollowed flips the flag, the next click therefore takes the other callback.
		holder.followText.setDebounceClickListener {
			followBtnClick(item)
			if (item.following) {
				followActionCallback?.onUnfollowUser(item)
			} else {
				followActionCallback?.onFollowUser(item)
			}
		}
	}

	private fun followBtnExpose(item: FriendsApplyListItem) {
		// When following is false the event is "follow_btn", and when it is true the event is
		// "not_follow_btn".
		RelationTracker.view(
			"friend_list",
			eventName = if (!item.following) "follow_btn" else "not_follow_btn",
			extendMap = hashMapOf("follow_sdk_user_id" to item.info.sdkUserId)
		)
	}

	private fun followBtnClick(item: FriendsApplyListItem) {
		// Uses the same mapping from the following flag to event name as followBtnExpose.
		RelationTracker.click(
			"friend_list",
			eventName = if (item.following) "not_follow_btn" else "follow_btn",
			extendMap = hashMapOf("follow_sdk_user_id" to item.info.sdkUserId)
		)
	}
}
