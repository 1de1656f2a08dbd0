/*
 * Captures a single tracking event as a data class and sends it through RelationTracker on submit.
 * Values are gathered in a Builder and read back by the private constructor, so build must come
 * after all setter calls. The event's maps are fixed once built.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

data class UserCardFollowBtnClickEvent(
    override val action: String,
    override val page: String,
    override val ctx: Map<String, String>,
    override val objectType: String,
    override val extras: Map<String, String>,
    override val args: Map<String, String>,
) : TrackEvent {

    private constructor(builder: Builder) : this(
        builder.action,
        builder.page,
        builder.ctx,
        builder.objectType,
        builder.extras,
        builder.args,
    )

    /**
     * The three maps are copied with toMutableMap before the call, and args comes ahead of extras
     * in this argument order.
     */
    override fun submit() {
        RelationTracker.track(
            action,
            page,
            objectType,
            ctx.toMutableMap(),
            args.toMutableMap(),
            extras.toMutableMap(),
        )
    }

    class Builder {

        /**
         * Fields start as empty strings and empty maps, and nothing checks them, so any unset
         * value reaches the tracker empty.
         */
        internal var action: String = ""
            private set
        internal var page: String = ""
            private set
        internal var objectType: String = ""
            private set
        internal var ctx: Map<String, String> = emptyMap()
            private set
        internal var extras: Map<String, String> = emptyMap()
            private set
        internal var args: Map<String, String> = emptyMap()
            private set

        fun action(action: String) = apply { this.action = action }

        fun page(page: String) = apply { this.page = page }

        fun putCtx(key: String, value: String) = apply { this.ctx = this.ctx + (key to value) }

        fun objectType(value: String) = apply { this.objectType = value }

        fun putExtras(key: String, value: String) =
            apply { this.extras = this.extras + (key to value) }

        fun putArgs(key: String, value: String) = apply { this.args = this.args + (key to value) }

        /**
         * Reads the Builder's current values at this moment, so later Builder calls do not reach
         * the returned event.
         */
        fun build(): UserCardFollowBtnClickEvent {

            return UserCardFollowBtnClickEvent(this)
        }
    }
}
