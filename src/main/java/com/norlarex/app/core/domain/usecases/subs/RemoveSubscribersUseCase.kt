/*
 * Removes subscribers by passing the whole id list to SubsRepository.removeSubscriber in one call
 * rather than making one call per id.
 */
package com.norlarex.app.core.domain.usecases.subs

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.SubsRepository
import javax.inject.Inject

class RemoveSubscribersUseCase @Inject constructor(
    private val subsRepository: SubsRepository
) {
    suspend fun execute(usersIds: List<Int>): ResultWrapper<Unit> =
        subsRepository.removeSubscriber(usersIds)
}
