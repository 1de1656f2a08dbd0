/*
 * Holds one analytics event as an immutable record of an action, page, object type and three
 * string maps. Callers fill a Builder, call build(), which passes the builder's current fields
 * through the private constructor, then call submit() to forward everything to
 * RelationTracker.track.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

data class UserCardUnfollowBtnExposeEvent(
    override val action: String,
    override val page: String,
    override val ctx: Map<String, String>,
    override val objectType: String,
    override val extras: Map<String, String>,
    override val args: Map<String, String>,
) : TrackEvent {
    /**
     * Every setter returns the builder itself, so calls chain; a field never set stays an empty
     * string or an empty map.
     */
    class Builder {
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

        /**
         * The += on a read-only map makes a new map each time, and a repeated key keeps the last
         * value: putCtx("a","1") then putCtx("a","2") leaves a=2.
         */
        fun putCtx(key: String, value: String) = apply { this.ctx += key to value }

        fun objectType(value: String) = apply { this.objectType = value }

        fun putExtras(key: String, value: String) = apply { this.extras += key to value }

        fun putArgs(key: String, value: String) = apply { this.args += key to value }

        fun build() = UserCardUnfollowBtnExposeEvent(this)
    }


    private constructor(builder: Builder) : this(
        builder.action,
        builder.page,
        builder.ctx,
        builder.objectType,
        builder.extras,
        builder.args
    )

    /**
     * Sends mutable copies of the maps, in the order ctx, args, extras, which is not the
     * constructor's order.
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
