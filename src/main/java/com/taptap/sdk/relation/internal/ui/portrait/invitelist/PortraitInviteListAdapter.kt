/*
 * Shows invite candidates, either the full list or search results, and lets the user tick up to 9
 * of them. The selection is kept apart from the displayed rows, so it survives switching between
 * the full list and a search. Each bind re-derives the tick from it. Ticks and unticks are
 * reported to an OnSelectedListener, with a flag for whether a search was active.
 */
package com.taptap.sdk.relation.internal.ui.portrait.invitelist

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

internal class PortraitInviteListAdapter :
    RecyclerView.Adapter<PortraitInviteVH>() {

    private val inviteFriendList = ArrayList<FriendsListItem>()
    /**
     * Matched by equals in contains and remove. unselectFriend removes entries without notifying
     * the listener.
     */
    private val selectedFriendList = ArrayList<FriendsListItem>()
    private var selectedListener: OnSelectedListener? = null
    /**
     * Empty means no search is active. setData resets it and setSearchResult sets it.
     */
    private var searchKeyword: String = ""

    /**
     * Exposes the live list itself rather than a copy, so callers see later changes.
     */
    val selectedList: List<FriendsListItem> get() = selectedFriendList

    fun setData(list: List<FriendsListItem>) {
        searchKeyword = ""
        inviteFriendList.clear()
        this.inviteFriendList.addAll(list)
        notifyDataSetChanged()
    }

    fun setSearchResult(list: List<FriendsListItem>, keyword: String) {
        searchKeyword = keyword
        inviteFriendList.clear()
        this.inviteFriendList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnSelectedChangeListener(listener: OnSelectedListener) {
        this.selectedListener = listener
    }

    /**
     * Refreshes every row so a visible row loses its tick. Removing a friend that is not selected
     * changes nothing.
     */
    fun unselectFriend(friend: FriendsListItem) {
        selectedFriendList.remove(friend)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): PortraitInviteVH {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_portrait_invite_list, container, false)
        return PortraitInviteVH(view)
    }

    override fun getItemCount(): Int = inviteFriendList.size

    override fun onBindViewHolder(holder: PortraitInviteVH, position: Int) {
        val item = inviteFriendList[position]
        // Load avatar
        Glide.with(holder.itemView.context)
            .load(item.user.avatar)
            .circleCrop()
            .into(holder.avatar)

        // Shows whichever field contains the keyword, ignoring case, with alias checked first.
        // With keyword "ab", alias "Abby" and name "Abe", the alias is shown. With no match or no
        // search, getName() decides.
        holder.name.text = if (searchKeyword.isNotEmpty()
            && item.user.alias.contains(searchKeyword, ignoreCase = true)) {
            item.user.alias
        } else if (searchKeyword.isNotEmpty()
            && item.user.name.contains(searchKeyword, ignoreCase = true)) {
            item.user.name
        } else {
            item.getName()
        }

        holder.inviteSelect.isSelected = selectedFriendList.contains(item)
        holder.inviteSelect.invalidate()

        // Type 1 shows the status text with the gaming icon and type 2 with the online icon. Any
        // other type hides the container but leaves the icons as they were.
        when(item.activityStatus.label.type) {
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

        // Set click listener
        holder.itemView.setOnClickListener {
            // Blocks only new ticks once 9 are selected; at 9, tapping a ticked row still unticks
            // it.
            if (selectedFriendList.size >= 9 && !holder.inviteSelect.isSelected) {
                showToast("最多选择9位好友")
                return@setOnClickListener
            }
            holder.inviteSelect.isSelected = !holder.inviteSelect.isSelected
            holder.inviteSelect.invalidate()

            if (holder.inviteSelect.isSelected) {
                selectedFriendList.add(item)
                // isEmpty is left false here. onUnselected passes true once the last selected
                // friend is removed.
                selectedListener?.onSelected(item, fromSearch = searchKeyword.isNotEmpty())
            } else {
                selectedFriendList.remove(item)
                selectedListener?.onUnselected(
                    item,
                    isEmpty = selectedFriendList.isEmpty(),
                    fromSearch = searchKeyword.isNotEmpty()
                )
            }
        }
    }
}
