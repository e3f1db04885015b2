/*
 * Fetches one page of the user's archived wishes via the repository's getMyWishesArchive, with an
 * optional name filter.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishesListResponse
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

class GetMyWishesArchiveUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    /**
     * The repository's ResultWrapper is returned without being inspected, so callers handle every
     * outcome themselves.
     */
    suspend fun execute(page: Int, name: String = ""): ResultWrapper<WishesListResponse> {
        return wishRepository.getMyWishesArchive(page, name)
    }
}
