/*
 * Creates a wish list by handing the request data to WishlistRepository and returns the
 * repository's result, which on success carries a WishListInfo.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.DataForCreateWishListRequest
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class CreateWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(data: DataForCreateWishListRequest): ResultWrapper<WishListInfo> {
        return wishlistRepository.createWishList(data)
    }
}
