/*
 * One-shot events the wish list creation screen sends to its view: show or hide an error, toggle
 * loading, go back with an optional wish list, or load a preview.
 */
package com.norlarex.app.ui.wishlists.createwishlist

import com.norlarex.app.core.domain.models.WishListInfo

sealed class CreateWishListSingleLiveEvents {
    data class ShowError(val error: CreateWishListErrors, val errorId: Int? = null) :
        CreateWishListSingleLiveEvents()

    data class Loading(val needShow: Boolean) : CreateWishListSingleLiveEvents()
    data class ToBack(val wishList: WishListInfo? = null) : CreateWishListSingleLiveEvents()
    object LoadPreview : CreateWishListSingleLiveEvents()
    data class HideError(val error: CreateWishListErrors) : CreateWishListSingleLiveEvents()

}
