/*
 * Stores the given integer id via PrefsRepository.setMyId; GetMyIdUseCase is the matching reader.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class SetMyIdUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(id: Int) {
        prefsRepository.setMyId(id)
    }
}
