/*
 * Toggles the stored sound setting by reading it from the push settings and saving its negation.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class ChangeSoundUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute() {
        prefsRepository.setSound(!prefsRepository.getPushSettings().sound)
    }
}
