/*
 * One-off events for the add-images screen: show an error, with an optional numeric id, or hide
 * that error.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

sealed class AddImagesSingleLiveEvents {
    data class ShowError(val error: AddImagesErrors, val errorId: Int? = null) : AddImagesSingleLiveEvents()

    data class HideError(val error: AddImagesErrors) : AddImagesSingleLiveEvents()
}
