/*
 * Shows an empty-state placeholder for relation lists. The layout is inflated and sized for the
 * orientation once, at construction. setTipsType chooses which texts and controls appear, and show
 * and hide switch visibility. The stored type is read by show and onResume to decide whether to
 * log an "add_friends" view event, so setTipsType should run before show. Only the friends type
 * wires a button, which logs a click and opens TapTap using one session id.
 */
package com.taptap.sdk.relation.internal.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.taptap.sdk.kit.internal.extensions.gone
import com.taptap.sdk.kit.internal.extensions.generateSessionId
import com.taptap.sdk.kit.internal.extensions.isLandscape
import com.taptap.sdk.kit.internal.extensions.toPx
import com.taptap.sdk.kit.internal.extensions.visible
import com.taptap.sdk.relation.R
import com.taptap.sdk.relation.internal.RelationTracker
import com.taptap.sdk.relation.internal.TapRelationInternal
import com.taptap.sdk.relation.internal.extensions.goTapTap

class EmptyTipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * These lookups are lazy, so they resolve only after init has inflated the layout into this
     * view.
     */
    private val tipsIcon: ImageView by lazy {
        findViewById(R.id.empty_tips_icon)
    }
    private val tipsTitle: TextView by lazy {
        findViewById(R.id.empty_tips_title)
    }
    private val tipsContent: TextView by lazy {
        findViewById(R.id.empty_tips_content)
    }
    private val goTapButton: TextView by lazy {
        findViewById(R.id.empty_tips_go_tap_button)
    }

    /**
     * This flag is changed only by show and hide. If visibility is changed directly, it goes stale
     * and show or hide may return early.
     */
    private var isShowing = false
    private var currentTipsType = TipsType.FRIENDS

    init {
        inflate(context, R.layout.view_empty_tips, this)
        // Orientation is read once here, and nothing in this class resizes the view on a later
        // rotation.
        if (isLandscape) {
            tipsIcon.layoutParams.apply {
                width = 100f.toPx()
                height = 80f.toPx()
            }.let { tipsIcon.layoutParams = it }
            tipsTitle.textSize = 14f
            tipsContent.textSize = 10f
            goTapButton.textSize = 12f
        } else {
            tipsIcon.layoutParams.apply {
                width = 200f.toPx()
                height = 160f.toPx()
            }.let { tipsIcon.layoutParams = it }
            tipsTitle.textSize = 16f
            tipsContent.textSize = 14f
            goTapButton.textSize = 14f
        }
    }

    fun onResume() {
        // Unlike show, this ignores isShowing and checks actual visibility. Each resume while the
        // friends tips are visible logs the view again.
        if (visibility == View.VISIBLE && currentTipsType == TipsType.FRIENDS) {
            RelationTracker.view(
                "friend_and_message_list",
                "add_friends"
            )
        }
    }


    fun show() {
        // Repeated show calls are ignored, so the view event is logged once per transition from
        // hidden to shown.
        if (isShowing) {
            return
        }
        isShowing = true
        visible()
        if (currentTipsType == TipsType.FRIENDS) {
            RelationTracker.view(
                "friend_and_message_list",
                "add_friends"
            )
        }
    }

    fun hide() {
        if (!isShowing) {
            return
        }
        isShowing = false
        gone()
    }

    fun setTipsType(type: Int) {
        currentTipsType = type
        // A type matching no branch is still stored, but texts and visibility stay as the previous
        // call left them.
        when (type) {
            TipsType.FRIENDS -> {
                tipsContent.text = "互相关注成为好友，即可开启聊天功能"
                tipsTitle.text = "你还没有好友"
                goTapButton.text = "去 TapTap 加好友"
                // These are made visible again because the other two types hide them.
                tipsTitle.visible()
                goTapButton.visible()
                goTapButton.setOnClickListener {
                    // The click event and the TapTap launch carry the same session id.
                    val sessionId = generateSessionId()
                    RelationTracker.click(
                        "friend_and_message_list",
                        "add_friends",
                        extra = mutableMapOf<String, Any>(
                            "session_id" to sessionId
                        )
                    )
                    goTapTap(
                        uri = TapRelationInternal.goTapAddFriendUri,
                        sessionId = sessionId
                    )
                }
            }
            TipsType.MESSAGE_TIPS -> {
                tipsTitle.gone()
                goTapButton.gone()
                tipsContent.text = "没有找到相关用户"
            }
            TipsType.REQUEST_TIPS -> {
                tipsTitle.gone()
                goTapButton.gone()
                tipsContent.text = "还没有好友申请"
            }
        }
    }


    object TipsType {
        const val FRIENDS = 0x01
        const val REQUEST_TIPS = 0x03
        const val MESSAGE_TIPS = 0x02
    }
}
