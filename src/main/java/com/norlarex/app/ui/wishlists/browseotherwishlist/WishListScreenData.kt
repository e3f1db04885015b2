/*
 * Immutable screen state whose fields all have defaults, so WishListScreenData() is an empty state
 * with null info and system, empty strings and no wishes.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.models.WishListSystem

data class WishListScreenData(
    val info: WishListInfo? = null,
    val isLinear: Boolean = false,
    val searchedText: String = "",
    val name: String = "",
    val system: WishListSystem? = null,
    val wishes: List<WishShortInfoScreen> = listOf(),
)
