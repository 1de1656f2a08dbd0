/*
 * Declares selection callbacks with empty default bodies, so implementers override only what they
 * need; isEmpty and fromSearch default to false.
 */
package com.taptap.sdk.relation.internal.ui.portrait.invitelist

import com.taptap.sdk.relation.internal.model.FriendsListItem

internal interface OnSelectedListener {
    fun onSelected(
        friend: FriendsListItem,
        isEmpty: Boolean = false,
        fromSearch: Boolean = false
    ){}
    fun onUnselected(
        friend: FriendsListItem,
        isEmpty: Boolean = false,
        fromSearch: Boolean = false
    ){}
}
