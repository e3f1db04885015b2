/*
 * Fetches one page of the user's own wishes through the repository's getAllMyWishes, with an
 * optional name filter.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishesListResponse
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

class GetAllMyWishesUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    /**
     * page and name pass through untouched, and an omitted name arrives as the empty-string
     * default.
     */
    suspend fun execute(page: Int, name: String = ""): ResultWrapper<WishesListResponse> {
        return wishRepository.getAllMyWishes(page, name)
    }
}
