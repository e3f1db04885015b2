/*
 * Deletes each selected wish list in turn, removing it from the top list only on success and
 * logging failures.
 */
package com.norlarex.app.ui.wishlists.root

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.ui.wishlists.root.top.WishListNormalItem

import timber.log.Timber

internal suspend fun WishListsViewModel.removeWishList() {
    for(i in selectedWishlists.indices){
        val item = selectedWishlists[i] as WishListNormalItem
        // A selected list with a null id throws here.
        val id = item.wishList.id!!
        when(val result = removeWishListUseCase.execute(id)){
            is ResultWrapper.Failure -> Timber.e("error remove wishlist")
            is ResultWrapper.Success -> allDataTop.remove(item)
        }
    }
}
