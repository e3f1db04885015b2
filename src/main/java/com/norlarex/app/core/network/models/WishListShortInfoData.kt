/*
 * Serializable short wish-list record; a missing isFavorite decodes as false and a missing
 * visibility as 1.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class WishListShortInfoData(
    val id: Int?,
    val isFavorite: Boolean = false,
    val name: String,
    val visibility: Int = 1,
    val preview: FileInfoData?
)
