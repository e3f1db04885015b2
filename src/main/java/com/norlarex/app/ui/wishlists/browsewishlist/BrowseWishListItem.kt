/*
 * Pairs a short wish with selection flags, both false by default.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

import com.norlarex.app.core.domain.models.WishShortInfo

data class BrowseWishListItem(
    val wish: WishShortInfo,
    val isSelected: Boolean = false,
    val choiceMode: Boolean = false
)
