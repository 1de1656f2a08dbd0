/*
 * Gathers a click event's fields through a fluent builder, fixes them in an immutable data object
 * and reports them through RelationTracker on submit. No field is required, so anything left unset
 * stays an empty string or an empty map.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

/**
 *新关注消息模块点击
 */
data class NotificationFollowMessageClickEvent(
    override val action: String,
    override val page: String,
    override val ctx: Map<String, String>,
    override val objectType: String,
    override val extras: Map<String, String>,
    override val args: Map<String, String>
) : TrackEvent {
    class Builder {
        internal var action: String = ""
            private set
        internal var page: String = ""
            private set
        internal var ctx: Map<String, String> = mapOf()
            private set
        internal var objectType: String = ""
            private set
        internal var extras: Map<String, String> = mapOf()
            private set
        internal var args: Map<String, String> = mapOf()
            private set

        fun action(action: String): Builder = apply { this.action = action }

        fun page(page: String): Builder = apply { this.page = page }

        /**
         * Builds a new map on each call, and a repeated key keeps the last value: putCtx("a","1")
         * then putCtx("a","2") leaves a=2.
         */
        fun putCtx(key: String, value: String): Builder = apply { ctx = ctx + (key to value) }

        fun objectType(value: String): Builder = apply { objectType = value }

        fun putExtras(key: String, value: String): Builder =
            apply { extras = extras + (key to value) }

        fun putArgs(key: String, value: String): Builder =
            apply { args = args + (key to value) }

        /**
         * The put methods replace the builder's maps rather than change them, so later builder
         * calls leave an event that is already built untouched.
         */
        fun build(): NotificationFollowMessageClickEvent {
            return NotificationFollowMessageClickEvent(this)
        }
    }

    private constructor(builder: Builder) : this(
        action = builder.action,
        page = builder.page,
        ctx = builder.ctx,
        objectType = builder.objectType,
        extras = builder.extras,
        args = builder.args
    )

    /**
     * Hands over mutable copies so the tracker cannot change this event's maps; the maps go in
     * ctx, args, extras order, not in the constructor's order.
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
}
