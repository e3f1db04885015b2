/*
 * Signs in with email and password through the auth repository, and saves the returned token to
 * preferences when the call succeeds.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Token
import com.norlarex.app.core.domain.repositories.AuthRepository
import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val prefsRepository: PrefsRepository,
) {

    suspend fun execute(email: String, password: String): ResultWrapper<Token> {
        // Because this uses also, callers get the original wrapper whether or not the token was
        // saved.
        return authRepository.login(email, password).also {
            if (it is ResultWrapper.Success) {
                prefsRepository.setToken(it.value.token)
            }
        }
    }
}
