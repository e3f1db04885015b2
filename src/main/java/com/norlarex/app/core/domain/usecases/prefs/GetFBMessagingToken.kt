/*
 * Returns the FB messaging token by passing the call straight to PrefsRepository, with no checks
 * in between.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class GetFBMessagingToken @Inject constructor(
    private val prefsRepository: PrefsRepository,
) {
    fun execute(): String {
        return prefsRepository.getFBMessagingToken()
    }
}
