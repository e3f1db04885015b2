/*
 * Calls the repository's dropWishStatus for one wish id, taking no WishStatus argument, unlike
 * ChangeWishStatusUseCase.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

import kotlin.Unit

class SetDefaultWishStatusUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    suspend fun execute(wishId: Int): ResultWrapper<Unit> {
        return wishRepository.dropWishStatus(wishId)
    }
}
