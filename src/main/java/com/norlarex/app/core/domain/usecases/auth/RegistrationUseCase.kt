/*
 * Registers an account with email, password and a language value, and saves the issued token to
 * preferences on success.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Token
import com.norlarex.app.core.domain.repositories.AuthRepository
import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class RegistrationUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val prefsRepository: PrefsRepository,
) {

    suspend fun execute(email: String, password: String, lang: String): ResultWrapper<Token> {
        return authRepository.registration(email, password, lang).also {
            // A failed registration leaves any token already stored as it was.
            if (it is ResultWrapper.Success) {
                prefsRepository.setToken(it.value.token)
            }
        }
    }
}
