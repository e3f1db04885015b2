/*
 * Sends the given wish to _nav wrapped in a SetWish event, and the call suspends while send does.
 */
package com.norlarex.app.ui.wishlists.createwish

import com.norlarex.app.core.domain.models.WishInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal suspend inline fun CreateWishViewModel.sendSetWish(wish: WishInfo) {
    _nav.send(CreateWishSingleLiveEvents.SetWish(wish))
}
