/*
 * Collects the fields of one tracking event through a fluent builder and, on submit, hands them to
 * RelationTracker.track. The builder's setters fill fields that start empty, build copies them
 * into this immutable data class through the private constructor, and submit passes the three maps
 * as fresh mutable copies.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

data class NotificationChatMessageExposeEvent(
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
        builder.args
    )

    /**
     * Arguments go as action, page and objectType, then ctx, args and extras, which is not the
     * constructor's order, so keep the maps in this order when editing the call.
     */
    override fun submit() {
        RelationTracker.track(
            action,
            page,
            objectType,
            ctx.toMutableMap(),
            args.toMutableMap(),
            extras.toMutableMap()
        )
    }

    class Builder {
        fun action(action: String): Builder {
            this.action = action
            return this
        }

        fun page(page: String): Builder {
            this.page = page
            return this
        }

        fun putCtx(key: String, value: String): Builder {
            // Map plus a pair returns a new map, so a repeated key keeps the last value:
            // putCtx("a","1").putCtx("a","2") leaves a=2, and events built earlier keep the old
            // map.
            this.ctx = this.ctx + (key to value)
            return this
        }

        fun objectType(value: String): Builder {
            this.objectType = value
            return this
        }

        fun putExtras(key: String, value: String): Builder {
            this.extras = this.extras + (key to value)
            return this
        }

        fun putArgs(key: String, value: String): Builder {
            this.args = this.args + (key to value)
            return this
        }

        fun build(): NotificationChatMessageExposeEvent {
            return NotificationChatMessageExposeEvent(this)
        }


        /**
         * Unset fields stay as empty strings or empty maps, because build checks nothing before
         * constructing the event.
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
    }
}
