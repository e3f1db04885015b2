/*
 * Declares account calls for the signed-in user and for other users. They cover reading your own
 * credentials and other users' profiles, reading and writing notification settings, and changing
 * the password. They also cover profile setup and editing, settings updates, FCM token
 * registration and account removal. Each call is suspend and returns a ResultWrapper.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.NotificationsSettings
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.models.UserSettingsUpdate

interface UserRepository {
    suspend fun me() : ResultWrapper<CredentialsInfo>

    suspend fun getOtherProfileById(id: Int): ResultWrapper<UserInfo>

    suspend fun getNotificationsSettings(): ResultWrapper<NotificationsSettings>

    /**
     * Takes the same NotificationsSettings type that getNotificationsSettings returns, so a read,
     * change and write round trip needs no conversion.
     */
    suspend fun updateNotificationsSettings(settings: NotificationsSettings): ResultWrapper<Unit>

    /**
     * Requires both the old and the new password, unlike AuthRepository.passwordUpdate.
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String): ResultWrapper<Unit>

    /**
     * This has the same parameters as initProfile. Only fullName is required; a null nickname
     * leaves the current one.
     */
    suspend fun updateProfile(
        nickname: String?,
        fullName: String,
        gender: String?,
        birthday: String?,
        about: String?,
        social: List<String>?,
        avatar: Int?
    ): ResultWrapper<Unit>

    /**
     * Only fullName is non-nullable; avatar is passed as an Int.
     */
    suspend fun initProfile(
        nickname: String?,
        fullName: String,
        gender: String?,
        birthday: String?,
        about: String?,
        social: List<String>?,
        avatar: Int?
    ): ResultWrapper<Unit>

    suspend fun updateSettings(userSettings: UserSettingsUpdate): ResultWrapper<Unit>

    /**
     * Sends the token together with a language string.
     */
    suspend fun sendFCMToken(token: String,  language: String): ResultWrapper<Unit>

    suspend fun removeSelf(): ResultWrapper<Unit>
}
