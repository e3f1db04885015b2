/*
 * Requests one page of notifications through ServiceRepository.getNotifications, passing the page
 * number through untouched and returning the network DTO inside the repository's ResultWrapper.
 */
package com.norlarex.app.core.domain.usecases.service

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.ServiceRepository
import com.norlarex.app.core.network.models.NotificationListResponseDTO
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository
) {
    suspend fun execute(page: Int): ResultWrapper<NotificationListResponseDTO> =
        serviceRepository.getNotifications(page)
}
