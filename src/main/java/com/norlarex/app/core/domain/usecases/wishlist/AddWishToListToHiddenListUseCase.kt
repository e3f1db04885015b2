/*
 * Forwards a request to add wishes to the hidden list straight to WishlistRepository and returns
 * its result unchanged.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class AddWishToListToHiddenListUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    /**
     * All three arguments pass through as given, and exclude defaults to null when omitted.
     */
    suspend fun execute(wishes:List<Int>?, from:Int?, exclude: List<Int>? = null): ResultWrapper<Unit> {
        return wishlistRepository.addWishToHiddenList(wishes, from, exclude)
    }
}
