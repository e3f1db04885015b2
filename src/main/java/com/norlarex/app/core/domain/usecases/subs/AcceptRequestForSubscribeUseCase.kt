/*
 * Accepts one user's subscription request by passing that user id to
 * SubsRepository.acceptSubscriber and returning its ResultWrapper directly.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class AcceptRequestForSubscribeUseCase @Inject constructor(
    private val subsRepository: SubsRepository
) {
    suspend fun execute(usersId: Int): ResultWrapper<Unit> =
        subsRepository.acceptSubscriber(usersId)
}
