/*
 * One-time messages from the wish creation logic to its screen, covering navigation, error
 * display, the loading state and data to place in the form. The objects carry no data, and the
 * data classes carry their payload. ShowError and HideError each name a CreateWishErrors kind, so
 * each error can be shown or cleared on its own.
 */
package com.norlarex.app.ui.wishlists.createwish

import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.utils.WishInfoFromIntent
import com.norlarex.app.utils.extractor.ExtractResult

sealed class CreateWishSingleLiveEvents {
    object Back: CreateWishSingleLiveEvents()
    object ToImages: CreateWishSingleLiveEvents()
    object ToWishListChooser: CreateWishSingleLiveEvents()
    data class ToWishListSelector(val wishIdsList: IntArray? = null): CreateWishSingleLiveEvents()
    /**
     * errorId is optional and defaults to null.
     */
    data class ShowError(val error: CreateWishErrors, val errorId: Int? = null): CreateWishSingleLiveEvents()
    data class HideError(val error: CreateWishErrors): CreateWishSingleLiveEvents()
    data class Loading(val needShow: Boolean): CreateWishSingleLiveEvents()
    data class SetImages(val files: List<MyFile>): CreateWishSingleLiveEvents()
    /**
     * The wish list may be null, and the event is still sent in that case.
     */
    data class SetWishList(val wishlist: WishListInfo?): CreateWishSingleLiveEvents()
    data class SetParsedData(val result: ExtractResult?): CreateWishSingleLiveEvents()
    data class SetWish(val wish: WishInfo): CreateWishSingleLiveEvents()
    data class UpdateFields(val wishInfoFromIntent: WishInfoFromIntent?): CreateWishSingleLiveEvents()
}
