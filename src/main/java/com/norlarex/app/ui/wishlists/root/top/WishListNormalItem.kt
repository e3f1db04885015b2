/*
 * Wraps one wish list with mutable selection and choose-mode flags, which the row holder reads.
 * Equality checks only the wish list id, so changes to the flags or other fields keep items equal.
 */
package com.norlarex.app.ui.wishlists.root.top

import com.norlarex.app.core.domain.models.WishListInfo

data class WishListNormalItem(
    val wishList: WishListInfo,
    var isSelected: Boolean = false,
    var chooseMode: Boolean = false,
) : WishListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WishListNormalItem
        if (wishList.id != other.wishList.id) return false
        return true
    }
    override fun hashCode(): Int {
        return wishList.hashCode()
    }
}
