/*
 * Deletes the wish list with the given id through WishlistRepository.removeMyWishList and returns
 * its Unit result unchanged.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class RemoveWishlistByIdUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(wishListId: Int): ResultWrapper<Unit> {
        return wishlistRepository.removeMyWishList(wishListId)
    }
}
