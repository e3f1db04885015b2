/*
 * Searches the current user's own subscribers: on every call the id is read from
 * PrefsRepository.getMyId, then passed with the text and page to searchInSubscribers, the same
 * method SearchInSubscribersUseCase uses.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class SearchInMySubscribersUseCase @Inject constructor(
    private val subsRepository: SubsRepository,
    private val prefsRepository: PrefsRepository
) {
    suspend fun execute(text: String, page: Int): ResultWrapper<SearchInSubsResponse> =
        subsRepository.searchInSubscribers(prefsRepository.getMyId(), text, page)
}
