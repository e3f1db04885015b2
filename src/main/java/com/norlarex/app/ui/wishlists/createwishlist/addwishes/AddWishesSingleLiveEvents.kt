/*
 * Closed set of one-shot UI events covering loading and sheet visibility, showing or hiding a
 * given error, and going back with the selected wishes.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

sealed class AddWishesSingleLiveEvents {
    data class Loading(val needShow: Boolean) : AddWishesSingleLiveEvents()
    /**
     * errorId defaults to null, so an error can be raised without an id.
     */
    data class ShowError(val error: AddWishesErrors, val errorId: Int? = null) :
        AddWishesSingleLiveEvents()

    data class HideError(val error: AddWishesErrors) : AddWishesSingleLiveEvents()

    data class Sheet(val needShow: Boolean) : AddWishesSingleLiveEvents()
    data class Back(val selectedWishes: SelectWishesResult) : AddWishesSingleLiveEvents()
}
