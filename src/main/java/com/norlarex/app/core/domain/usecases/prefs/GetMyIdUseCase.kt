/*
 * Returns the id that PrefsRepository.getMyId gives, passing it through with no change or checks.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class GetMyIdUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(): Int {
        return prefsRepository.getMyId()
    }
}
