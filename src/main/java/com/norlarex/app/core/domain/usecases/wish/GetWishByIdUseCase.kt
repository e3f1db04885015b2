/*
 * Loads the full WishInfo for one wish id by delegating to the repository's getWishById and
 * returning its ResultWrapper without inspecting it.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

class GetWishByIdUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    suspend fun execute(wishId: Int): ResultWrapper<WishInfo> {
        return wishRepository.getWishById(wishId)
    }
}
