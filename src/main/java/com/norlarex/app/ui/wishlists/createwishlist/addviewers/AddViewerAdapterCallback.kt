/*
 * Receives the plus and cross taps for one entry in the add-viewers list.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

interface AddViewerAdapterCallback {

    fun onPlusClick(model: AddViewerItem)
    fun onCrossClick(model: AddViewerItem)
}
