package com.norlarex.app.core.domain.models

import java.io.Serializable

/**
 * A whole wish list. visibility: 0 all, 1 subscribers, 2 the chosen viewers, 3 nobody.
 */
data class WishListInfo(
    val id: Int?,
    val name: String,
    val visibility: Int,
    val user: Int,
    val preview: FileInfo?,
    val date: Long?,
    val isFavorite: Boolean,
    val viewers: List<UserInfo>?,
    val wishes: List<WishShortInfo>?,
    val system: WishListSystem?
) : Serializable
