/*
 * Asks WishlistRepository for the link string of the wish list with the given id and returns the
 * wrapped result unchanged.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class GetWishListLinkByIdUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(wishListId: Int): ResultWrapper<String> {
        return wishlistRepository.getWishListLinkById(wishListId)
    }
}
