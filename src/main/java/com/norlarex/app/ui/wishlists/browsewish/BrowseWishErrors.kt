/*
 * Enumerates error kinds for browsewish events; NETWORK is the only constant.
 */
package com.norlarex.app.ui.wishlists.browsewish

enum class BrowseWishErrors {
    NETWORK
}
