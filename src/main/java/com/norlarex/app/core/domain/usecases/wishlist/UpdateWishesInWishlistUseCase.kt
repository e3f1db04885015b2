/*
 * Sends a wish list's wish ids and optional preview to WishlistRepository.updateWishList as named
 * arguments. MakeWishlistFavoriteUseCase calls the same repository method with favorite instead.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class UpdateWishesInWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(wishListId: Int, preview:Int?, wishes:List<Int>): ResultWrapper<Unit> {
        return wishlistRepository.updateWishList(
            shortId = wishListId,
            wishes = wishes,
            preview = preview
        )
    }
}
