/*
 * Receives tap and long-press events for a wish list item.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

interface SelectableWishCallback {
    fun onClick(item: BrowseWishListItem)
    fun onLongClick(item: BrowseWishListItem)
}
