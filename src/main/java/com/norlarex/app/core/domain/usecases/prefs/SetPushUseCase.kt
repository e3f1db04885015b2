/*
 * Passes the push Boolean straight to PrefsRepository.setPush, setting an explicit value rather
 * than flipping the current one.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class SetPushUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(push: Boolean) {
        prefsRepository.setPush(push)
    }
}
