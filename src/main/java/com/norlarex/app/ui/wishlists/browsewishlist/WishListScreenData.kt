/*
 * Holds the state the browse wish list screen renders; only items is required, and the rest
 * default to empty, false or null.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

import com.norlarex.app.core.domain.models.WishListInfo

data class WishListScreenData(
    val items: List<BrowseWishListItem>,
    val isLinear: Boolean = false,
    val searchedText: String = "",
    val userName: String = "",
    val wishListInfo: WishListInfo? = null,
    val statusVisibility: Boolean = false,
)
