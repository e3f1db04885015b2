package com.norlarex.app.core.domain.models

/**
 * What a new or edited wish list is made of; visibility codes as in [WishListInfo].
 */
data class DataForCreateWishListRequest(
    val name: String = "",
    val wishes: List<WishShortInfo> = listOf(),
    val viewers: List<UserInfo> = listOf(),
    val visibility: Int = 0,
    val date: Long? = null,
    val preview: FileInfo? = null
)
