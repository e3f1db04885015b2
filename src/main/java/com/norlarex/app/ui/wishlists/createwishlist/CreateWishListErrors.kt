/*
 * The failure kinds that the wish list creation screen can show or clear.
 */
package com.norlarex.app.ui.wishlists.createwishlist

enum class CreateWishListErrors {
    NETWORK,
    AVATAR_NOT_VALID,
    EMPTY_NAME,
    NAME_NOT_VALID,
    EMPTY_VISIBILITY
}
