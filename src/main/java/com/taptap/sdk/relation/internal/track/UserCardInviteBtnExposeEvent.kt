/*
 * Holds one tracking event's action, page, object type and three string maps. The Builder gathers
 * these values one call at a time, build() freezes them into this immutable data class, and
 * submit() hands them to RelationTracker.track.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

internal data class UserCardInviteBtnExposeEvent(
    override val action: String,
    override val page: String,
    override val ctx: Map<String, String>,
    override val objectType: String,
    override val extras: Map<String, String>,
    override val args: Map<String, String>,
) : TrackEvent {

    /**
     * Reads the Builder's current values. put calls swap in new maps rather than editing old ones,
     * so Builder calls made after build() never change an event already built.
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
        // Passes args before extras, unlike the constructor order. toMutableMap gives the tracker
        // fresh copies, so changes it makes to them never reach this event's maps.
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
         * Each put yields a new map with the pair added, so a repeated key keeps only the last
         * value.
         */
        fun putCtx(key: String, value: String) = apply { ctx = ctx + (key to value) }
        fun objectType(value: String) = apply { objectType = value }
        fun putExtras(key: String, value: String) = apply { extras = extras + (key to value) }
        fun putArgs(key: String, value: String) = apply { args = args + (key to value) }
        fun build() = UserCardInviteBtnExposeEvent(this)
    }
}
