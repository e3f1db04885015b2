/*
 * Returns the tutorial-viewed Boolean from PrefsRepository unchanged;
 * SetTutorialHasBeenViewedUseCase is the matching setter in this package.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class GetTutorialHasBeenViewedUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(): Boolean {
        return prefsRepository.getTutorialHasBeenViewed()
    }
}
