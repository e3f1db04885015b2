/*
 * Forwards a request to add wishes to the wish list identified by wishList straight to
 * WishlistRepository and returns its result unchanged.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class AddWishToListUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    /**
     * Only exclude has a default, which is null, while the nullable wishes and from reach the
     * repository exactly as the caller gives them.
     */
    suspend fun execute(wishList: Int, wishes:List<Int>?, from:Int?, exclude: List<Int>? = null): ResultWrapper<Unit> {
        return wishlistRepository.addWishToList(wishList, wishes, from, exclude)
    }
}
