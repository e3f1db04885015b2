/*
 * State the add-images screen renders: its image items, empty by default.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

data class AddImagesScreenData(
    val list: List<AddWishImageItem> = emptyList(),
)
