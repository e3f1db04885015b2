/*
 * Events a row of the add-images list reports: tap, long press, selection change.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

interface AddImagesAdapterCallback {
    fun onItemClick(model: AddWishImageItem)
    fun onItemLongClick(model: AddWishImageItem)
    fun onItemSelectChanged(model: AddWishImageItem)
}
