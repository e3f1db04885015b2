/*
 * Searches the subscribers of whichever user id the caller supplies, passing the id, search text
 * and page to SubsRepository.searchInSubscribers in that order.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class SearchInSubscribersUseCase @Inject constructor(
    private val subsRepository: SubsRepository
) {
    suspend fun execute(id: Int, text: String, page: Int): ResultWrapper<SearchInSubsResponse> =
        subsRepository.searchInSubscribers(id, text, page)
}
