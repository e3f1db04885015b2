/*
 * Returns the token string that PrefsRepository.getToken gives, with no validation or
 * transformation in between.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(): String {
        return prefsRepository.getToken()
    }
}
