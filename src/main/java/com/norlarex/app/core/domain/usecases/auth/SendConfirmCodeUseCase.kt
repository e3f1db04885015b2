/*
 * Submits an email confirmation code and returns the repository's Token result. Unlike the login
 * and registration use cases, it does not save the token to preferences.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Token
import com.norlarex.app.core.domain.repositories.AuthRepository
import javax.inject.Inject

class SendConfirmCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {

    suspend fun execute(email: String, code: String): ResultWrapper<Token> {
        return authRepository.confirmCode(email, code)
    }
}
