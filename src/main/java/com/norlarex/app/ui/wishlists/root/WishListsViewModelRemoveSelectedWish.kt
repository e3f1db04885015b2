/*
 * Deletes one chosen wish through the use case, then removes it from the bottom list only if
 * deletion succeeds.
 */
package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishShortInfo

import timber.log.Timber

internal suspend fun WishListsViewModel.removeSelectedWish(index: Int) {
    // The cast throws if the entry is not a WishShortInfo.
    val id = (selectedWishesChoose[index] as WishShortInfo).id
    when(val result = removeWishUseCase.execute(id)){
        is ResultWrapper.Failure -> Timber.e("error remove wish $index")
        is ResultWrapper.Success -> allDataBottom.remove(selectedWishesChoose[index])
    }
}
