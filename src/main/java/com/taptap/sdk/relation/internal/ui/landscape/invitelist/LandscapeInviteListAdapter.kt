/*
 * Lists friends to invite as selectable rows, with at most 9 selected at once. inviteFriendList
 * holds the rows on screen, either the full list from setData or results from setSearchData with
 * their keyword. selectedFriendList is not cleared by either setter, so selections survive
 * switching between search and the full list. Entries are matched with equals via contains, remove
 * and indexOf. Tapping a row toggles its selection and reports it to the listener, flagging
 * whether a search is active. unselectFriend lets other UI drop a selection and refresh that row.
 */
package com.taptap.sdk.relation.internal.ui.landscape.invitelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taptap.sdk.kit.internal.extensions.gone
import com.taptap.sdk.kit.internal.extensions.showToast
import com.taptap.sdk.kit.internal.extensions.visible
import com.taptap.sdk.relation.R
import com.taptap.sdk.relation.internal.extensions.getName
import com.taptap.sdk.relation.internal.model.FriendsListItem

internal class LandscapeInviteListAdapter : RecyclerView.Adapter<LandscapeInviteVH>() {

	/**
	 * These are the rows currently displayed, and they are replaced wholesale by setData and
	 * setSearchData.
	 */
	private val inviteFriendList: ArrayList<FriendsListItem> = arrayListOf()
	/**
	 * Keeps selections in the order they were made, independent of which rows are displayed.
	 */
	private val selectedFriendList: ArrayList<FriendsListItem> = arrayListOf()
	/**
	 * An empty keyword means no search is active. It decides which name is shown and the isSearch
	 * flag sent to the listener.
	 */
	private var searchKeyword = ""
	private var selectedListener: OnSelectedListener? = null

	fun setData(list: List<FriendsListItem>) {
		// Clearing the keyword makes rows show getName and makes the listener report non-search
		// selections.
		searchKeyword = ""
		inviteFriendList.clear()
		inviteFriendList.addAll(list)
		notifyDataSetChanged()
	}

	fun setSearchData(list: List<FriendsListItem>, keyword: String) {
		searchKeyword = keyword
		inviteFriendList.clear()
		inviteFriendList.addAll(list)
		notifyDataSetChanged()
	}

	/**
	 * Returns the backing list itself, so callers see later selection changes.
	 */
	fun getSelectedList(): List<FriendsListItem> {
		return selectedFriendList
	}

	fun setOnSelectedChangeListener(listener: OnSelectedListener) {
		selectedListener = listener
	}

	fun unselectFriend(friend: FriendsListItem) {
		// Removes by equals, then finds the row by indexOf and rebinds it to clear its selected
		// state.
		selectedFriendList.remove(friend)
		notifyItemChanged(inviteFriendList.indexOf(friend), Unit)
	}

	override fun onCreateViewHolder(container: ViewGroup, viewType: Int): LandscapeInviteVH {
		val view = LayoutInflater.from(container.context)
			.inflate(R.layout.item_landscape_invite_list, container, false)
		return LandscapeInviteVH(view)
	}

	override fun getItemCount(): Int {
		return inviteFriendList.size
	}

	override fun onBindViewHolder(holder: LandscapeInviteVH, position: Int) {
		val item = inviteFriendList[position]
		Glide.with(holder.itemView.context)
			.load(item.user.avatar)
			.circleCrop()
			.into(holder.avatar)

		// During a search, an alias match wins over a name match, and both ignore case. For
		// example, keyword "an" with alias "Anna" and name "Bob" shows "Anna". With no keyword or
		// no match, getName is used.
		holder.name.text = when {
			searchKeyword.isNotEmpty() && item.user.alias.contains(searchKeyword, true) -> {
				item.user.alias
			}
			searchKeyword.isNotEmpty() && item.user.name.contains(searchKeyword, true) -> {
				item.user.name
			}
			else -> item.getName()
		}

		// Selection is restored from selectedFriendList because holders are recycled.
		holder.inviteSelect.isSelected = selectedFriendList.contains(item)
		holder.inviteSelect.invalidate()

		// Type 1 shows the gaming icon and type 2 the online icon. Any other type hides the status
		// container.
		when (item.activityStatus.label.type) {
			1 -> {
				holder.gameStatusContainer.visible()
				holder.gameStatusText.text = item.activityStatus.label.text
				holder.gamingIcon.visible()
				holder.onlineIcon.gone()
			}
			2 -> {
				holder.gameStatusContainer.visible()
				holder.gameStatusText.text = item.activityStatus.label.text
				holder.gamingIcon.gone()
				holder.onlineIcon.visible()
			}
			else -> {
				holder.gameStatusContainer.gone()
			}
		}

		holder.itemView.setOnClickListener {
			// With 9 already selected, tapping an unselected row only shows a toast. Deselecting
			// is still allowed.
			if (selectedFriendList.size >= 9 && !holder.inviteSelect.isSelected) {
				"\u6700\u591a\u9009\u62e99\u4f4d\u597d\u53cb".showToast()
				return@setOnClickListener
			}
			// The view state is toggled first and then mirrored into selectedFriendList using the
			// item captured at bind time.
			holder.inviteSelect.isSelected = !holder.inviteSelect.isSelected
			holder.inviteSelect.invalidate()
			if (holder.inviteSelect.isSelected) {
				selectedFriendList.add(item)
				selectedListener?.onSelected(
					item,
					isSearch = searchKeyword.isNotEmpty(),
				)
			} else {
				selectedFriendList.remove(item)
				// The second argument is true when this removal leaves no selections.
				selectedListener?.onUnselected(
					item,
					selectedFriendList.isEmpty(),
					searchKeyword.isNotEmpty(),
				)
			}
		}
	}
}
