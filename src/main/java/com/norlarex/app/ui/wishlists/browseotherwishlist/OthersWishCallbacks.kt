/*
 * Called by BrowseOtherWishListAdapter when a wish row is long-pressed.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

import android.view.View

interface OthersWishCallbacks {
    fun onItemLongClick(model: WishShortInfoScreen, view: View, position: Int)
}
