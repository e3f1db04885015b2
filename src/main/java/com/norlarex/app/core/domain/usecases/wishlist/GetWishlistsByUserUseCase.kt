/*
 * Fetches one page of a user's wish lists from WishlistRepository, passing the page number and
 * optional default list name through unchanged and returning the wrapped AllWishListsResponse.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.AllWishListsResponse
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class GetWishlistsByUserUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(userId: Int, page: Int, defaultWishListName: String?): ResultWrapper<AllWishListsResponse> {
        return wishlistRepository.getAllWishListsByUser(
            userId = userId,
            page = page,
            defaultWishListName = defaultWishListName
        )
    }
}
