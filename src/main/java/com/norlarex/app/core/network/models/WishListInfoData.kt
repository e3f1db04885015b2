/*
 * Holds the server's wish list payload, decoded by kotlinx.serialization, where id, date, preview,
 * viewers, wishes and system may be null.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.WishListSystem
import kotlinx.serialization.Serializable

@Serializable
data class WishListInfoData(
    val id: Int?,
    val name: String,
    val visibility: Int,
    val user: Int,
    val preview: FileInfoData?,
    val date: Long?,
    val isFavorite: Boolean,
    val viewers: List<UserInfoData>?,
    val wishes: List<WishShortInfoData>?,
    val system: WishListSystem?
)
