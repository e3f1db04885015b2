/*
 * Logs out in two ordered steps: it clears the analytics user id by setting it to null, then calls
 * PrefsRepository.logout.
 */
package com.norlarex.app.core.domain.usecases.prefs

import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val prefsRepository: PrefsRepository,
    private val analyticsProvider: AnalyticsProvider,
) {
    fun execute() {
        analyticsProvider.setUserId(null)
        prefsRepository.logout()
    }
}
