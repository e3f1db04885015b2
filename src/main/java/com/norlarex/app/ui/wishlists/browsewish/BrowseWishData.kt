/*
 * Groups a wish, an Int myId, a nullable wish list and a needHide flag that defaults to true.
 */
package com.norlarex.app.ui.wishlists.browsewish

import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishListInfo

data class BrowseWishData(
    val wish: WishInfo,
    val myId: Int,
    val wishList: WishListInfo?,
    val needHide: Boolean = true
)
