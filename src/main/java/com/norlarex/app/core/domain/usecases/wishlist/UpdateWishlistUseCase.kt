/*
 * Updates a wish list by passing the id, favourite flag and DataForCreateWishListRequest by
 * position to WishlistRepository.updateWishList, reusing the request model that
 * CreateWishlistUseCase sends for creation.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.DataForCreateWishListRequest
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class UpdateWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(id: Int, favorite: Boolean, data: DataForCreateWishListRequest): ResultWrapper<Unit> {
        return wishlistRepository.updateWishList(id, favorite, data)
    }
}
