/*
 * Saves the given FB messaging token through PrefsRepository; GetFBMessagingToken in this package
 * is the matching getter.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class SetFBMessagingTokenUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(token: String) {
        prefsRepository.setFBMessagingToken(token)
    }
}
