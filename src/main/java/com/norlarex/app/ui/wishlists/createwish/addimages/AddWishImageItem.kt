/*
 * Display item for one wish image, whose id is its list position.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

import com.norlarex.app.ui.wishlists.createwish.MyFile

data class AddWishImageItem(
    val id: Int,
    val isSelected: Boolean = false,
    val choiceMode: Boolean = false,
    val file: MyFile,
)
