/*
 * Saves the given token string via PrefsRepository.setToken; GetTokenUseCase in this package is
 * the matching reader.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class SetTokenUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(token: String) {
        prefsRepository.setToken(token)
    }
}
