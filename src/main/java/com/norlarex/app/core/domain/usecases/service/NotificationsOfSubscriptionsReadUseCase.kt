/*
 * Takes no arguments and makes a single call to ServiceRepository.notificationOfSubscriptionsRead,
 * returning its Unit-typed ResultWrapper unchanged.
 */
package com.norlarex.app.core.domain.usecases.service

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.ServiceRepository
import javax.inject.Inject

class NotificationsOfSubscriptionsReadUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository
) {

    suspend fun execute(): ResultWrapper<Unit> =
        serviceRepository.notificationOfSubscriptionsRead()
}
