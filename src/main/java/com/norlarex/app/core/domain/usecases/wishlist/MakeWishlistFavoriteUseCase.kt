/*
 * Sets or clears a wish list's favourite flag by calling WishlistRepository.updateWishList with
 * only the shortId and favorite arguments named.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class MakeWishlistFavoriteUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(wishListId: Int, favorite: Boolean): ResultWrapper<Unit> {
        return wishlistRepository.updateWishList(
            shortId = wishListId,
            favorite = favorite
        )
    }
}
