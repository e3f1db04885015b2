/*
 * Sets a new password for an account with a recovery token, passing the email, password and token
 * straight to the auth repository.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.AuthRepository
import javax.inject.Inject

class PasswordUpdateAfterRecoveryUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {

    suspend fun execute(
        email: String,
        password: String,
        token: String,
    ): ResultWrapper<Unit> {
        return authRepository.passwordUpdate(email, password, token)
    }
}
