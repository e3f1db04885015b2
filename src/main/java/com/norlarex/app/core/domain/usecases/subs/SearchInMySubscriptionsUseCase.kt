/*
 * Searches the current user's own subscriptions: the id is read from PrefsRepository.getMyId on
 * each call rather than stored, then passed with the text and page to searchInSubscriptions.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class SearchInMySubscriptionsUseCase @Inject constructor(
    private val subsRepository: SubsRepository,
    private val prefsRepository: PrefsRepository
) {
    suspend fun execute(text: String, page: Int): ResultWrapper<SearchInSubsResponse> =
        subsRepository.searchInSubscriptions(prefsRepository.getMyId(), text, page)
}
