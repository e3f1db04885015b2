/*
 * Saves notification settings by passing the settings object unchanged to the user repository and
 * returning its Unit result wrapper, so success carries no data.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.NotificationsSettings
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class UpdateNotificationsSettingsUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(settings: NotificationsSettings): ResultWrapper<Unit> =
        userRepository.updateNotificationsSettings(settings)
}
