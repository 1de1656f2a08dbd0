/*
 * Holds the values of one tracking event and forwards them to RelationTracker.track when submit is
 * called. A Builder collects the strings and map entries through chained calls, and build passes
 * the Builder to a private constructor that copies each field. Setters are private, so the
 * Builder's fluent methods are the only way to change its state.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

data class UserCardFollowBtnExposeEvent(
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
     * Each map is handed over as a new mutable copy, and the argument order places args before
     * extras.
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
         * Adds by building a new map, so a duplicate key replaces the older value instead of
         * adding a second entry.
         */
        fun putCtx(key: String, value: String) = apply { this.ctx = this.ctx + (key to value) }

        fun objectType(value: String) = apply { this.objectType = value }

        fun putExtras(key: String, value: String) =
            apply { this.extras = this.extras + (key to value) }

        fun putArgs(key: String, value: String) = apply { this.args = this.args + (key to value) }

        /**
         * Performs no validation, so empty defaults pass straight into the event.
         */
        fun build(): UserCardFollowBtnExposeEvent {
            return UserCardFollowBtnExposeEvent(this)
        }
    }
}
