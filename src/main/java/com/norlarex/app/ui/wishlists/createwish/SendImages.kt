/*
 * Logs the image list, then sends it to _nav wrapped in a SetImages event.
 */
package com.norlarex.app.ui.wishlists.createwish

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import timber.log.Timber

@ExperimentalCoroutinesApi
@FlowPreview
internal suspend inline fun CreateWishViewModel.sendImages(list: List<MyFile>) {
    Timber.e("onEach $list")
    _nav.send(CreateWishSingleLiveEvents.SetImages(list))
}
