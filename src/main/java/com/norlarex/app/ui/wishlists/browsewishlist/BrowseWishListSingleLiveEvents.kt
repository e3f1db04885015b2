/*
 * Defines the one-off events the browse wish list screen reacts to: navigation, loading, error
 * display, and link sharing.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

import com.norlarex.app.core.domain.models.WishListSystem

sealed class BrowseWishListSingleLiveEvents {
    data class ToWishDetails(val wish: BrowseWishListItem) : BrowseWishListSingleLiveEvents()
    /**
     * The generated equals compares IntArray by reference, so two events holding equal ids are not
     * equal.
     */
    data class ToWishListSelector(val wishIdsList: IntArray) : BrowseWishListSingleLiveEvents()
    data class ToAddWish(val id: Int, val name: String, val system: WishListSystem?) : BrowseWishListSingleLiveEvents()
    data class Loading(val needShow: Boolean) : BrowseWishListSingleLiveEvents()
    data class ShowError(val error: BrowseWishListErrors, val errorId: Int? = null) : BrowseWishListSingleLiveEvents()
    data class HideError(val error: BrowseWishListErrors) : BrowseWishListSingleLiveEvents()
    data class ShareLink(val link: String) : BrowseWishListSingleLiveEvents()
}
