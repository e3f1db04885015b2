/*
 * A network failure is the only error kind the add-viewers flow defines.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

enum class AddViewersErrors {
    NETWORK
}
