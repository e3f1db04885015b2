/*
 * One-shot events for the browse-wish-list screen: opening a wish, creating or adding one, leaving
 * when the list is not found, and toggling error and loading indicators.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

import com.norlarex.app.core.domain.models.WishShortInfo

sealed class BrowseWishListSingleLiveEvents {
    data class ToWishDetails(val wish: WishShortInfo) : BrowseWishListSingleLiveEvents()

    object ToBackWishListNotFound : BrowseWishListSingleLiveEvents()
    data class ToWishCreation(val wish: WishShortInfo) : BrowseWishListSingleLiveEvents()
    object ToAddWish : BrowseWishListSingleLiveEvents()

    /**
     * errorId defaults to null when only the error kind is known.
     */
    data class ShowError(val error: BrowseWishListErrors, val errorId: Int? = null) : BrowseWishListSingleLiveEvents()
    data class HideError(val error: BrowseWishListErrors) : BrowseWishListSingleLiveEvents()
    data class Loading(val needShow: Boolean) : BrowseWishListSingleLiveEvents()
}
