/*
 * Sends a subscription request to the given user by passing that id to
 * SubsRepository.createSubRequest and returning its result directly.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class SendRequestForSubscriptionUseCase @Inject constructor(
    private val subsRepository: SubsRepository
) {
    suspend fun execute(usersId: Int): ResultWrapper<Unit> =
        subsRepository.createSubRequest(usersId)
}
