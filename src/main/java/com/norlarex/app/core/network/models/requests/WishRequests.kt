/*
 * Bodies that WishAPI sends to create or edit a wish and to set or clear another user's wish
 * status.
 */
package com.norlarex.app.core.network.models.requests

import com.norlarex.app.core.domain.models.WishStatus
import kotlinx.serialization.Serializable

/**
 * previews are the ids of uploaded media; price is text with a dot, e.g. "12.50".
 */
@Serializable
data class CreateWishRequest(
    val name: String,
    val link: String?,
    val price: String?,
    val comment: String?,
    val previews: List<Int?>?
)

/**
 * A null name, favorite or previews leaves that part of the wish as it is.
 */
@Serializable
data class UpdateWishRequest(
    val id: Int,
    val name: String?,
    val link: String?,
    val price: String?,
    val comment: String?,
    val favorite: Boolean?,
    val previews: List<Int?>?
)

/**
 * The body of setWishStatus; status is encoded through WishStatus's own serializer.
 */
@Serializable
data class UpdateWishStatusRequest(
    val status: WishStatus,
    val wishId: Int
)

/**
 * The body of dropWishStatus, which carries only the wish id.
 */
@Serializable
data class DropWishStatusRequest(
    val wishId: Int
)
