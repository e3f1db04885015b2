/*
 * Registers an account with a social provider token and, when the repository reports success,
 * stores the issued token in preferences.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SocialEnum
import com.norlarex.app.core.domain.models.Token
import com.norlarex.app.core.domain.repositories.AuthRepository
import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class RegistrationSocialUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val prefsRepository: PrefsRepository,
) {

    suspend fun execute(provider: SocialEnum, token: String): ResultWrapper<Token> {
        return authRepository.registrationSocial(provider, token).also {
            if (it is ResultWrapper.Success) {
                // The value stored is the token field of the returned Token; the result itself is
                // returned as is.
                prefsRepository.setToken(it.value.token)
            }
        }
    }
}
