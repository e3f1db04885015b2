/*
 * Top list state: wish list entries, a mutable list of selected entries and a mutable choice-mode
 * flag, with equals overridden to return false.
 */
package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.ui.wishlists.root.top.WishListItem
import com.norlarex.app.ui.wishlists.root.top.WishListNormalItem

data class WishListsScreenDataTop(
    val listTop: List<WishListItem> = listOf(),
    val selectedWishLists: MutableList<WishListNormalItem> = arrayListOf(),
    var choiceMode: Boolean = false
) {

    // Never equal to any instance, including itself
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        // The hash folds all three fields with a multiplier of 31, so it changes whenever
        // selectedWishLists or choiceMode is edited.
        var result = listTop.hashCode()
        result = 31 * result + selectedWishLists.hashCode()
        result = 31 * result + choiceMode.hashCode()
        return result
    }
}
