/*
 * Serializable author record; each field has a default, so missing JSON keys still decode.
 */
package com.taptap.sdk.relation.internal.model

import kotlinx.serialization.Serializable

@Serializable
data class Author(
    val avatar: String = "",
    val name: String = "",
    val id: Long = 0L,
)
