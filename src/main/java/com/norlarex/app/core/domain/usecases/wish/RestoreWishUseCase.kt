/*
 * Restores one of the user's wishes by passing its id to the repository's restoreMyWish and
 * returning the ResultWrapper unchanged.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

import kotlin.Unit

class RestoreWishUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    suspend fun execute(wishId: Int): ResultWrapper<Unit> {
        return wishRepository.restoreMyWish(wishId)
    }
}
