/*
 * One-off screen events as a sealed hierarchy: objects for actions without data and data classes
 * carrying a payload, so a when over them can be exhaustive.
 */
package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.models.WishShortInfo

sealed class WishListsSingleLiveEvents {

    object ScrollToTop : WishListsSingleLiveEvents()

    object ShowPopupWishesWithoutList : WishListsSingleLiveEvents()

    data class ToListDetails(val wishList: WishListInfo) : WishListsSingleLiveEvents()

    object ToAddList : WishListsSingleLiveEvents()

    data class ToAddWish(val list: WishListInfo?) : WishListsSingleLiveEvents()

    data class ToWishDetails(val wish: WishShortInfo) : WishListsSingleLiveEvents()

    data class ShareLink(val link: String) : WishListsSingleLiveEvents()

    /**
     * Data-class equality on an IntArray compares array references, so two events holding equal
     * ids are not equal.
     */
    data class ToWishListSelector(val wishIdsList: IntArray) : WishListsSingleLiveEvents()

    data class Loading(val needShow: Boolean) : WishListsSingleLiveEvents()

    /**
     * errorId defaults to null, and HideError below carries only the error kind.
     */
    data class ShowError(val error: WishListsErrors, val errorId: Int? = null) : WishListsSingleLiveEvents()

    data class HideError(val error: WishListsErrors) : WishListsSingleLiveEvents()

}
