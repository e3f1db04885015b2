/*
 * Fetches a page of received subscription requests through SubsRepository.getSubscriberRequests,
 * while the sent-requests counterpart calls getSubscriptionsRequests, so the two are easy to
 * confuse.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SubscriptionsResponse
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class GetIncomingRequestsForSubscriptionUseCase @Inject constructor(
    private val subsRepository: SubsRepository
) {
    suspend fun execute(page: Int): ResultWrapper<SubscriptionsResponse> =
        subsRepository.getSubscriberRequests(page)
}
