/*
 * Sets the tutorial-viewed flag to the given Boolean via PrefsRepository, so callers can store
 * either true or false.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class SetTutorialHasBeenViewedUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(value: Boolean) {
        prefsRepository.setTutorialHasBeenViewed(value)
    }
}
