/*
 * Fetches one wish list by id through WishlistRepository.getWishListById, passing null for the
 * user id and default name that GetMainWishListByUserId supplies instead.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class GetWishlistByIdUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(wishListId: Int): ResultWrapper<WishListInfo> {
        return wishlistRepository.getWishListById(wishListId, null, null)
    }
}
