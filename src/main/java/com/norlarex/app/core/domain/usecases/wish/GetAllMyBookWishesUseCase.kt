/*
 * Fetches one page of the user's wishes from the repository's getAllMyWishesBook, with an optional
 * name filter.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishesListResponse
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

class GetAllMyBookWishesUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    /**
     * A caller that omits name gets the empty-string default, which is forwarded unchanged.
     */
    suspend fun execute(page: Int, name: String = ""): ResultWrapper<WishesListResponse> {
        return wishRepository.getAllMyWishesBook(page, name)
    }
}
