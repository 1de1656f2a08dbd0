/*
 * Fills a Builder through chained calls, builds an immutable data object from it, and reports its
 * fields to RelationTracker when submit is called. Submit may be called more than once, and each
 * call reports the event again.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

/**
 *取关弹框确认按钮点击
 */
data class UnfollowDialogConfirmBtnClickEvent(
    override val action: String,
    override val page: String,
    override val ctx: Map<String, String>,
    override val objectType: String,
    override val extras: Map<String, String>,
    override val args: Map<String, String>
) : TrackEvent {
    class Builder {
        /**
         * Starts empty, and build does not check it, so an event built without calling action
         * carries an empty action.
         */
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
         * Each put method adds one pair per call and replaces any earlier value for the same key.
         */
        fun putCtx(key: String, value: String): Builder = apply { ctx = ctx + (key to value) }

        fun objectType(value: String): Builder = apply { objectType = value }

        fun putExtras(key: String, value: String): Builder =
            apply { extras = extras + (key to value) }

        fun putArgs(key: String, value: String): Builder =
            apply { args = args + (key to value) }

        /**
         * Builds from the values set so far and leaves the builder usable, so it can go on to
         * produce more events that share those values.
         */
        fun build(): UnfollowDialogConfirmBtnClickEvent {
            return UnfollowDialogConfirmBtnClickEvent(this)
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
     * Copies each map into a mutable one before the call, passing ctx, args, extras in that order.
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
