/*
 * Sends a settings update object unchanged to the user repository and returns its Unit result
 * wrapper, so callers learn only whether the update succeeded or failed.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.UserSettingsUpdate
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class UpdateSettingsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val prefsRepository: PrefsRepository
) {
    suspend fun execute(userSettings: UserSettingsUpdate): ResultWrapper<Unit>
        = userRepository.updateSettings(userSettings)
}
