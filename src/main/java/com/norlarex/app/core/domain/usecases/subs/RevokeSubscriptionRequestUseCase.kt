/*
 * Withdraws the subscription request for the given user id through
 * SubsRepository.revokeSubscriptionRequest and returns that call's result directly.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class RevokeSubscriptionRequestUseCase @Inject constructor(
    private val subsRepository: SubsRepository
) {
    suspend fun execute(usersId: Int): ResultWrapper<Unit> =
        subsRepository.revokeSubscriptionRequest(usersId)
}
