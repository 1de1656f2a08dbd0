/*
 * Lets callers fill a Builder in chained calls, copies its values into an immutable data object,
 * and sends them to RelationTracker on submit. Unset fields default to empty strings and empty
 * maps.
 */
package com.taptap.sdk.relation.internal.track

import com.taptap.sdk.relation.internal.RelationTracker

/**
 *搜索框点击
 */
data class SearchInputClickEvent(
    override val action: String,
    override val page: String,
    override val ctx: Map<String, String>,
    override val objectType: String,
    override val extras: Map<String, String>,
    override val args: Map<String, String>
) : TrackEvent {
    class Builder {
        /**
         * Readable within the module for the private constructor, but writable only through the
         * builder methods below.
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

        fun putCtx(key: String, value: String): Builder = apply { ctx = ctx + (key to value) }

        fun objectType(value: String): Builder = apply { objectType = value }

        /**
         * Adding a pair returns a new map, and a key added twice keeps its latest value.
         */
        fun putExtras(key: String, value: String): Builder =
            apply { extras = extras + (key to value) }

        fun putArgs(key: String, value: String): Builder =
            apply { args = args + (key to value) }

        fun build(): SearchInputClickEvent {
            return SearchInputClickEvent(this)
        }
    }

    /**
     * Used only by build, which copies the builder's current values; the public primary
     * constructor still allows direct creation.
     */
    private constructor(builder: Builder) : this(
        action = builder.action,
        page = builder.page,
        ctx = builder.ctx,
        objectType = builder.objectType,
        extras = builder.extras,
        args = builder.args
    )

    /**
     * Each call sends fresh mutable copies, and the tracker gets args before extras, which
     * reverses their constructor order.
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
