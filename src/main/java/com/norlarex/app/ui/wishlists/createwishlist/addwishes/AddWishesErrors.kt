/*
 * Lists error kinds for adding wishes, and NETWORK is the only value.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

enum class AddWishesErrors {
    NETWORK,
}
