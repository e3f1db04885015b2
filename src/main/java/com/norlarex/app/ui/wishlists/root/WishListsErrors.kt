/*
 * Error kinds for the wish lists screen; only a network error exists.
 */
package com.norlarex.app.ui.wishlists.root

enum class WishListsErrors {
    NETWORK
}
