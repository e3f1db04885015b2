/*
 * Asks the auth repository to send an email confirmation code, passing only the language value; no
 * email address is given here.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.AuthRepository
import javax.inject.Inject

class RequestCodeForEmailConfirmationUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {

    suspend fun execute(lang: String): ResultWrapper<Unit> {
        return authRepository.requestEmailConfirmation(lang)
    }
}
