/*
 * Renders a message entry that links to TapTap. The base class gets the layout through
 * getLayoutRes. The icon and tips text are sized for the orientation just before the first draw.
 * bindData makes the whole view open the message's sharing target.
 */
package com.taptap.sdk.relation.internal.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import com.taptap.sdk.kit.internal.extensions.isLandscape
import com.taptap.sdk.kit.internal.extensions.toPx
import com.taptap.sdk.relation.R
import com.taptap.sdk.relation.internal.base.BaseMessageView
import com.taptap.sdk.relation.internal.extensions.goTapTap
import com.taptap.sdk.relation.internal.model.MessageItem

class MessageGoTapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMessageView(context, attrs) {

    override fun getLayoutRes(): Int {
        return R.layout.view_message_go_tap
    }

    internal val goTapIcon: ImageView by lazy { findViewById(R.id.message_go_tap_icon) }
    internal val goTapTips: TextView by lazy { findViewById(R.id.message_go_tap_tips) }

    init {
        // This runs once, right before the first draw, not on every redraw.
        doOnPreDraw {
            if (isLandscape) {
                goTapIcon.updateLayoutParams {
                    height = 10f.toPx()
                    width = 7f.toPx()
                }
                goTapTips.textSize = 10f
            } else {
                goTapIcon.updateLayoutParams {
                    height = 12f.toPx()
                    width = 8.4f.toPx()
                }
                goTapTips.textSize = 12f
            }
        }
    }

    override fun bindData(message: MessageItem, position: Int) {
        // Position is unused. Each bind replaces the previous click listener, so a reused view
        // opens the uri or url of the last bound message.
        setOnClickListener {
            goTapTap(
                uri = message.sharing.uri,
                url = message.sharing.url
            )
        }
    }
}
