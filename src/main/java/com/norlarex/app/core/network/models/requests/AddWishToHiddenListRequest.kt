/*
 * Serializable request body with optional wishes and exclude integer lists and an optional from
 * value.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

@Serializable
data class AddWishToHiddenListRequest(
    val wishes: List<Int>?,
    val from: Int?,
    val exclude: List<Int>?,
)
