/*
 * Declares the authentication contract: email and social sign-up and sign-in, code-based
 * confirmation, and password update. Each call is suspend and reports its outcome through a
 * ResultWrapper. Calls that establish a session yield a Token, while requestCode,
 * requestEmailConfirmation and passwordUpdate yield Unit.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SocialEnum
import com.norlarex.app.core.domain.models.Token

interface AuthRepository {

    suspend fun registration(
        email: String?,
        password: String?,
        lang: String
    ) : ResultWrapper<Token>

    suspend fun registrationSocial(
        provider: SocialEnum,
        token: String
    ) : ResultWrapper<Token>

    suspend fun loginSocial(
        provider: SocialEnum,
        token: String
    ) : ResultWrapper<Token>

    suspend fun login(
        email: String?,
        password: String?
    ) : ResultWrapper<Token>

    /**
     * Pairs with confirmCode: the same email goes to both, and of the two only confirmCode yields
     * a Token.
     */
    suspend fun requestCode(
        email: String,
        lang: String
    ): ResultWrapper<Unit>

    suspend fun confirmCode(
        email: String,
        code: String
    ): ResultWrapper<Token>

    suspend fun requestEmailConfirmation(
        lang: String
    ): ResultWrapper<Unit>

    /**
     * Takes an email and a token rather than the old password, unlike
     * UserRepository.updatePassword.
     */
    suspend fun passwordUpdate(
        email: String?,
        password: String?,
        token: String
    ): ResultWrapper<Unit>
}
