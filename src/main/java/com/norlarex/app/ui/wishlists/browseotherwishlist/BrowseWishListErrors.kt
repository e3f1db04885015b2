/*
 * Kinds of error the browse-wish-list screen can show or hide.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

enum class BrowseWishListErrors {
    NETWORK, TOKEN_TOO_OLD
}
