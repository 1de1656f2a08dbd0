/*
 * Carries one tracking event's action, page, object type and ctx, extras and args maps. Values are
 * gathered through the Builder and fixed by build(), and submit() forwards them to
 * RelationTracker.track.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

internal data class UserCardMessageBtnExposeEvent(
    override val action: String,
    override val page: String,
    override val ctx: Map<String, String>,
    override val objectType: String,
    override val extras: Map<String, String>,
    override val args: Map<String, String>,
) : TrackEvent {

    /**
     * Private, so events come only from Builder.build(). It works because the Builder's fields are
     * internal to read though privately settable.
     */
    private constructor(builder: Builder) : this(
        builder.action,
        builder.page,
        builder.ctx,
        builder.objectType,
        builder.extras,
        builder.args,
    )

    override fun submit() {
        // The order here is action, page, objectType, ctx, args, extras. Each map goes out as a
        // new mutable copy, leaving this event unchanged.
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
         * Fields left unset stay as empty strings or empty maps and are submitted that way.
         * build() checks nothing.
         */
        internal var action: String = ""
            private set
        internal var page: String = ""
            private set
        internal var objectType: String = ""
            private set
        internal var ctx: Map<String, String> = mapOf()
            private set
        internal var extras: Map<String, String> = mapOf()
            private set
        internal var args: Map<String, String> = mapOf()
            private set

        fun action(action: String) = apply { this.action = action }
        fun page(page: String) = apply { this.page = page }
        /**
         * Builds a fresh map instead of mutating. For example, putCtx("a","1") then
         * putCtx("a","2") leaves ctx = {a=2}.
         */
        fun putCtx(key: String, value: String) = apply { ctx = ctx + (key to value) }
        fun objectType(value: String) = apply { objectType = value }
        fun putExtras(key: String, value: String) = apply { extras = extras + (key to value) }
        fun putArgs(key: String, value: String) = apply { args = args + (key to value) }
        fun build() = UserCardMessageBtnExposeEvent(this)
    }
}
