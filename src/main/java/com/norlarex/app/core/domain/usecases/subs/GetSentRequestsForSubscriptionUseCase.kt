/*
 * Fetches a page of sent subscription requests through SubsRepository.getSubscriptionsRequests,
 * while the incoming-requests counterpart calls getSubscriberRequests, so the two are easy to
 * confuse.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SubscriptionsResponse
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class GetSentRequestsForSubscriptionUseCase @Inject constructor(
    private val subsRepository: SubsRepository
) {
    suspend fun execute(page: Int): ResultWrapper<SubscriptionsResponse> =
        subsRepository.getSubscriptionsRequests(page)
}
