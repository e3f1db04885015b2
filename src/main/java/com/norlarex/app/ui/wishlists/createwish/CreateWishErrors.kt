/*
 * Kinds of error that the wish creation screen can show or hide.
 */
package com.norlarex.app.ui.wishlists.createwish

enum class CreateWishErrors {
    NETWORK,
    EMPTY_NAME,
    NAME_IS_NOT_VALID,
    WRONG_PRICE
}
