/*
 * Retrofit endpoints for registration, email and social login, email confirmation, and password
 * recovery and update. Calls returning TokenResponse throw Retrofit's HttpException on a non-2xx
 * status. Calls returning Response<Unit> hand back the raw response, so callers must check
 * isSuccessful themselves.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.network.models.requests.ChangePasswordRequest
import com.norlarex.app.core.network.models.requests.CredentialRequest
import com.norlarex.app.core.network.models.requests.CredentialRequestReg
import com.norlarex.app.core.network.models.requests.SocialRequest
import com.norlarex.app.core.network.models.responses.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthAPI {
    @POST("user/registration")
    suspend fun registration(@Body body: CredentialRequestReg): TokenResponse

    @POST("user/login")
    suspend fun login(@Body body: CredentialRequest): TokenResponse

    /**
     * Email and code travel as URL query parameters on a GET, and a successful check returns a
     * TokenResponse.
     */
    @GET("user/password/confirm")
    suspend fun confirmCode(@Query("email") email: String, @Query("code") code: String): TokenResponse

    /**
     * lang goes to the server alongside the email; only the status of the reply matters to the
     * caller.
     */
    @GET("user/password/recovery")
    @Headers("Accept: */*")
    suspend fun requestCode(@Query("email") email: String, @Query("lang") lang: String): Response<Unit>

    @GET("user/email/send")
    @Headers("Accept: */*")
    suspend fun requestEmailConfirmation(@Query("lang") lang: String): Response<Unit>

    @Headers("Accept: */*")
    @PUT("user/password/update")
    suspend fun passwordUpdate(@Body body: ChangePasswordRequest): Response<Unit>

    @POST("user/login/social")
    suspend fun loginSocial(@Body body: SocialRequest): TokenResponse

    @POST("user/registration/social")
    suspend fun registrationSocial(@Body body: SocialRequest): TokenResponse
}
