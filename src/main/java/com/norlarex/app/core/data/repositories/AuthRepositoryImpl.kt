/*
 * Implements the auth repository by wrapping each AuthAPI call in safeApiCall or safeApiCallUnit
 * from BaseBackendApi, both of which yield a ResultWrapper. Calls that return a token turn the
 * Success payload into a domain Token through fromTokenResponseToToken and return a Failure
 * unchanged. Calls with a Unit result pass the wrapper straight through. The class keeps no state
 * beyond the injected AuthAPI.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SocialEnum
import com.norlarex.app.core.domain.models.Token
import com.norlarex.app.core.domain.repositories.AuthRepository
import com.norlarex.app.core.network.apis.AuthAPI
import com.norlarex.app.core.network.models.requests.ChangePasswordRequest
import com.norlarex.app.core.network.models.requests.CredentialRequest
import com.norlarex.app.core.network.models.requests.CredentialRequestReg
import com.norlarex.app.core.network.models.requests.SocialRequest
import com.norlarex.app.core.network.models.responses.fromTokenResponseToToken

import javax.inject.Inject

import kotlinx.serialization.json.Json

/**
 * The Json parameter is passed only to BaseBackendApi and is not kept as a property of this class.
 */
class AuthRepositoryImpl @Inject constructor(
    private val authAPI: AuthAPI,
    json: Json
) :
    BaseBackendApi(json), AuthRepository {

    /**
     * Email and password may be null and are forwarded into CredentialRequestReg as they are, with
     * no check here.
     */
    override suspend fun registration(email: String?, password: String?, lang: String): ResultWrapper<Token> {
        val token = safeApiCall {
            authAPI.registration(
                CredentialRequestReg(
                    email = email,
                    password = password,
                    lang = lang
                )
            )
        }

        // The when has no else branch, so any new ResultWrapper subtype must be handled here
        // before this compiles.
        return when (token) {
            is ResultWrapper.Success -> ResultWrapper.Success(token.value.fromTokenResponseToToken())
            is ResultWrapper.Failure -> token
        }
    }

    override suspend fun login(email: String?, password: String?): ResultWrapper<Token> {
        val token = safeApiCall {
            authAPI.login(
                CredentialRequest(
                    email = email,
                    password = password
                )
            )
        }

        return when (token) {
            is ResultWrapper.Success -> ResultWrapper.Success(token.value.fromTokenResponseToToken())
            is ResultWrapper.Failure -> token
        }

    }

    override suspend fun requestCode(email: String, lang: String): ResultWrapper<Unit> {
        // Only success or failure matters here, since the call is wrapped by safeApiCallUnit.
        return safeApiCallUnit{ authAPI.requestCode(email = email, lang = lang)}
    }

    override suspend fun confirmCode(
        email: String,
        code: String
    ): ResultWrapper<Token> {

        // Returns a Token on success, so a confirmed code also authenticates the user.
        val token =  safeApiCall { authAPI.confirmCode(email = email, code = code) }

        return when (token) {
            is ResultWrapper.Success -> ResultWrapper.Success(token.value.fromTokenResponseToToken())
            is ResultWrapper.Failure -> token
        }
    }

    /**
     * The token argument is a plain string sent inside ChangePasswordRequest, not a domain Token.
     */
    override suspend fun passwordUpdate(email: String?, password: String?, token: String): ResultWrapper<Unit> {
        return safeApiCallUnit {
            authAPI.passwordUpdate(
                ChangePasswordRequest(
                    email = email,
                    password = password,
                    token = token
                )
            )
        }

    }

    /**
     * Запрашиваем код подтверждения E-mail
     * */
    override suspend fun requestEmailConfirmation(lang: String): ResultWrapper<Unit> {
        // Only the language is sent, so the target address is not chosen by this call.
        return safeApiCallUnit { authAPI.requestEmailConfirmation(lang)}
    }

    /**
     * Логиним пользователя через соц. сеть
     * */
    override suspend fun loginSocial(
        provider: SocialEnum,
        token: String
    ): ResultWrapper<Token> {
        // Builds the same SocialRequest as registrationSocial; the two differ only in the endpoint
        // called.
        val res = safeApiCall { authAPI.loginSocial(
            SocialRequest(
                provider = provider,
                token =  token
            )
        )}
        return when (res) {
            is ResultWrapper.Success -> ResultWrapper.Success(res.value.fromTokenResponseToToken())
            is ResultWrapper.Failure -> res
        }
    }

    /**
     * Регистрация пользователя через соц. сеть
     * */
    override suspend fun registrationSocial(
        provider: SocialEnum,
        token: String
    ): ResultWrapper<Token> {
        // Same mapping as loginSocial, using the registration endpoint.
        val res = safeApiCall { authAPI.registrationSocial(
            SocialRequest(
                provider = provider,
                token =  token
            )
        )}
        return when (res) {
            is ResultWrapper.Success -> ResultWrapper.Success(res.value.fromTokenResponseToToken())
            is ResultWrapper.Failure -> res
        }
    }
}
