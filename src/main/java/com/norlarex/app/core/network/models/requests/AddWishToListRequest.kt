/*
 * Serializable body shaped like the hidden-list request, plus a required, non-null wishList
 * integer.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

@Serializable
data class AddWishToListRequest(
    val wishList: Int,
    val wishes: List<Int>?,
    val from: Int?,
    val exclude: List<Int>?,
)
