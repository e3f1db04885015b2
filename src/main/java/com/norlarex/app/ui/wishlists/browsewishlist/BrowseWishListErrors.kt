/*
 * Enumerates error kinds for browsewishlist; NETWORK is the only constant.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

enum class BrowseWishListErrors {
    NETWORK
}
