/*
 * Returns the PushSettings read from PrefsRepository, the same object the toggle use cases read
 * before writing a flipped value.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.models.PushSettings
import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class GetPushSettingsUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(): PushSettings {
        return prefsRepository.getPushSettings()
    }
}
