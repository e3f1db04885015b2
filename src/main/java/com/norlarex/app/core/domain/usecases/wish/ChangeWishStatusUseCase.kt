/*
 * Sets a wish's status by handing the id and the chosen WishStatus straight to the repository's
 * setWishStatus and returning its ResultWrapper as is.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

import kotlin.Unit

class ChangeWishStatusUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    suspend fun execute(wishId: Int, status: WishStatus): ResultWrapper<Unit> {
        return wishRepository.setWishStatus(wishId, status)
    }
}
