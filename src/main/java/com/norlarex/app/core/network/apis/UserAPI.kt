/*
 * Retrofit endpoints for the signed-in user's profile, password, settings, notification
 * preferences, FCM device registration and account removal, plus reading another user's profile.
 * Methods returning a data model throw HttpException on a non-2xx status. The Response<Unit> ones
 * return the response for the caller to check.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.network.models.CredentialsInfoData
import com.norlarex.app.core.network.models.NotificationsSettingsData
import com.norlarex.app.core.network.models.UserInfoData
import com.norlarex.app.core.network.models.requests.FBTokenLanguageRequest
import com.norlarex.app.core.network.models.requests.InitProfileRequest
import com.norlarex.app.core.network.models.requests.PasswordUpdateRequest
import com.norlarex.app.core.network.models.requests.UpdateProfileRequest
import com.norlarex.app.core.network.models.requests.UserSettingsUpdateData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserAPI {
    /**
     * Reads and writes share one path: the GET sends api=1 by default, and the PUT sends the same
     * NotificationsSettingsData shape back.
     */
    @GET("user/update/settings/notifications")
    suspend fun getNotificationsSettings(@Query("api") api: Int = 1): NotificationsSettingsData

    @PUT("user/update/settings/notifications")
    @Headers("Accept: */*")
    suspend fun updateNotificationsSettings(@Body body: NotificationsSettingsData): Response<Unit>

    @GET("user/me")
    suspend fun me(): CredentialsInfoData

    @GET("user/user")
    suspend fun getOtherProfile(@Query("userId") userId: Int): UserInfoData

    @PUT("user/update")
    @Headers("Accept: */*")
    suspend fun updateProfile(@Body body: UpdateProfileRequest): Response<Unit>

    /**
     * This is separate from AuthAPI.passwordUpdate, which PUTs to user/password/update with a
     * ChangePasswordRequest.
     */
    @PUT("user/update/password")
    @Headers("Accept: */*")
    suspend fun updatePassword(@Body body: PasswordUpdateRequest): Response<Unit>

    @PUT("user/update/settings")
    @Headers("Accept: */*")
    suspend fun updateSettings(@Body body: UserSettingsUpdateData): Response<Unit>

    @DELETE("user/remove")
    @Headers("Accept: */*")
    suspend fun removeSelf(): Response<Unit>

    /**
     * Sends the device's FCM token to the server, together with the language carried in
     * FBTokenLanguageRequest.
     */
    @POST("user/device")
    @Headers("Accept: */*")
    suspend fun sendFCMToken(@Body body: FBTokenLanguageRequest): Response<Unit>

    @POST("user/init")
    @Headers("Accept: */*")
    suspend fun initProfile(@Body body: InitProfileRequest): Response<Unit>

}
