/*
 * Reads the user's notification settings by passing the call straight to the user repository and
 * returning its result wrapper unchanged.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.NotificationsSettings
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class GetNotificationsSettingsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(): ResultWrapper<NotificationsSettings> =
        userRepository.getNotificationsSettings()
}
