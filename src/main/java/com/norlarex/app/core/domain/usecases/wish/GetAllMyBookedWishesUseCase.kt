/*
 * Fetches one page of the user's wishes from the repository's getAllMyWishesBooked, with an
 * optional name filter.
 */
package com.norlarex.app.core.domain.usecases.wish

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishesListResponse
import com.norlarex.app.core.domain.repositories.WishRepository

import javax.inject.Inject

class GetAllMyBookedWishesUseCase @Inject constructor(
    private val wishRepository: WishRepository
) {
    /**
     * This use case adds no paging or filtering logic of its own: both arguments reach the
     * repository unchanged.
     */
    suspend fun execute(page: Int, name: String = ""): ResultWrapper<WishesListResponse> {
        return wishRepository.getAllMyWishesBooked(page, name)
    }
}
