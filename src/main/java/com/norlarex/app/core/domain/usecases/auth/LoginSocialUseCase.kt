/*
 * Signs in with a social provider token through the auth repository. On success it stores the
 * returned token in preferences, then hands the result back unchanged.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SocialEnum
import com.norlarex.app.core.domain.models.Token
import com.norlarex.app.core.domain.repositories.AuthRepository
import com.norlarex.app.core.domain.repositories.PrefsRepository
import javax.inject.Inject

class LoginSocialUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val prefsRepository: PrefsRepository,
) {

    suspend fun execute(provider: SocialEnum, token: String): ResultWrapper<Token> {
        return authRepository.loginSocial(provider, token).also {
            if (it is ResultWrapper.Success) {
                // Only a Success result is saved, so a failed sign-in leaves the stored token
                // untouched.
                prefsRepository.setToken(it.value.token)
            }
        }
    }
}
