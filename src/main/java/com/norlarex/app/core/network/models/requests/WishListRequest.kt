package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

/**
 * A new list, or what changes in list [id]: a null field is left as it is, but with a name the
 * whole list is given (a null date or preview then clears it). wishes and viewers are ids.
 */
@Serializable
data class WishListRequest(
    val id: Int? = null,
    val favorite: Boolean? = null,
    val name: String? = null,
    val wishes: List<Int>? = null,
    val viewers: List<Int>? = null,
    val visibility: Int? = null,
    val date: Long? = null,
    val preview: Int? = null
)
