/*
 * Set on AddWishAdapter through addCallback, which hands it to every bound row holder.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

interface AddWishAdapterCallback {
    fun onItemClick(model: AddWishItem)
}
