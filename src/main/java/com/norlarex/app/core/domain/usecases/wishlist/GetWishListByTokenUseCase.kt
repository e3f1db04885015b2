/*
 * Resolves a shared-link token to a wish list summary by forwarding it to SharedLinkRepository, so
 * unlike the other wish list use cases here it does not depend on WishlistRepository.
 */
package com.norlarex.app.core.domain.usecases.wishlist

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListShortInfo
import com.norlarex.app.core.domain.repositories.SharedLinkRepository
import javax.inject.Inject

class GetWishListByTokenUseCase @Inject constructor(
    private val sharedLinkRepository: SharedLinkRepository
) {

    suspend fun execute(token:String): ResultWrapper<WishListShortInfo> {
        return sharedLinkRepository.getWishList(token)
    }
}
