/*
 * Fetches a user's wish list through WishlistRepository.getWishListById, passing a null wishListId
 * together with the user id and optional default name, and returns the result unchanged.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.repositories.WishlistRepository
import javax.inject.Inject

class GetMainWishListByUserId @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend fun execute(userId: Int, defaultWishListName: String?): ResultWrapper<WishListInfo> {
        return wishlistRepository.getWishListById(
            wishListId = null,
            userId = userId,
            defaultWishListName = defaultWishListName
        )
    }
}
