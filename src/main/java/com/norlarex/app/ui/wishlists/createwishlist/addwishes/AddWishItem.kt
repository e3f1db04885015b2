/*
 * Pairs a wish with its selection state, and both feed AddWishAdapter's diff check.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

import com.norlarex.app.core.domain.models.WishShortInfo

data class AddWishItem(
    val wish: WishShortInfo,
    val isSelected: Boolean
)
