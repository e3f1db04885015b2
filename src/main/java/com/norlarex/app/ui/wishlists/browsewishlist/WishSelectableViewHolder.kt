/*
 * Lets a row refresh its content, status icon and click callback separately.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

interface WishSelectableViewHolder {
    fun update(item: BrowseWishListItem)
    fun addListener(callback: SelectableWishCallback?)
    fun updateStatus(item: BrowseWishListItem)
}
