/*
 * Flips one named notification switch in the stored push settings by reading its current value and
 * writing back the opposite.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class ChangeNotificationParamsUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(notificationName: String) {
        val currentState = prefsRepository
            .getPushSettings()
            .notificationSettings[notificationName] ?: true
        prefsRepository.setNotificationParam(
            notificationName = notificationName,
            value = !currentState
        )
    }
}
