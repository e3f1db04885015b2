/*
 * Closed set of browsewish event types: two back-navigation objects, a loading toggle, showing or
 * hiding a BrowseWishErrors value, and a button enable flag.
 */
package com.norlarex.app.ui.wishlists.browsewish

sealed class BrowseWishSingleLiveEvents {
    object ToBack: BrowseWishSingleLiveEvents()
    object ToBackWishNotFound: BrowseWishSingleLiveEvents()
    data class Loading(val needShow: Boolean): BrowseWishSingleLiveEvents()
    /**
     * errorId defaults to null, so it can be omitted when showing an error.
     */
    data class ShowError(val error: BrowseWishErrors, val errorId: Int? = null): BrowseWishSingleLiveEvents()
    data class HideError(val error: BrowseWishErrors): BrowseWishSingleLiveEvents()
    data class ButtonEnabled(val isEnabled: Boolean): BrowseWishSingleLiveEvents()
}
