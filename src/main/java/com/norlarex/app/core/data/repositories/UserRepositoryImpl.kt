/*
 * Each method runs one UserAPI request inside safeApiCall or safeApiCallUnit, so HTTP, connection
 * and parsing failures come back as ResultWrapper.Failure rather than as exceptions. Calls that
 * return a body map the network model into a domain model through applySuccess. Calls without one
 * succeed on any 2xx status. The Json instance goes up to the base class, which uses it only to
 * read the error code of a failed response.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.NotificationsSettings
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.models.UserSettingsUpdate
import com.norlarex.app.core.domain.repositories.UserRepository
import com.norlarex.app.core.network.apis.UserAPI
import com.norlarex.app.core.network.models.from_CredentialsInfoData_to_CredentialsInfo
import com.norlarex.app.core.network.models.from_UserInfoData_to_UserInfo
import com.norlarex.app.core.network.models.requests.FBTokenLanguageRequest
import com.norlarex.app.core.network.models.requests.InitProfileRequest
import com.norlarex.app.core.network.models.requests.PasswordUpdateRequest
import com.norlarex.app.core.network.models.requests.UpdateProfileRequest
import com.norlarex.app.core.network.models.requests.from_UserSettingsUpdate_to_UserSettingsUpdateData
import com.norlarex.app.core.network.models.to_NotificationsSettingsData
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Network-backed UserRepository: my account, other users' profiles and my settings.
 */
class UserRepositoryImpl @Inject constructor(
    private val userAPI: UserAPI,
    json: Json
) : BaseBackendApi(json), UserRepository {

    /**
     * The mapping runs after safeApiCall has returned, so an exception thrown while converting the
     * data is not turned into a Failure.
     */
    override suspend fun me(): ResultWrapper<CredentialsInfo> =
        safeApiCall { userAPI.me() }.applySuccess { it.from_CredentialsInfoData_to_CredentialsInfo() }

    override suspend fun getOtherProfileById(id: Int): ResultWrapper<UserInfo> =
        safeApiCall { userAPI.getOtherProfile(userId = id) }.applySuccess { it.from_UserInfoData_to_UserInfo() }

    override suspend fun getNotificationsSettings(): ResultWrapper<NotificationsSettings> =
        safeApiCall { userAPI.getNotificationsSettings() }.applySuccess { it.to_NotificationsSettings() }

    /**
     * The domain settings are converted into their network form before the request; only the
     * status of the answer is checked.
     */
    override suspend fun updateNotificationsSettings(settings: NotificationsSettings): ResultWrapper<Unit> =
        safeApiCallUnit { userAPI.updateNotificationsSettings(settings.to_NotificationsSettingsData()) }

    /**
     * Both passwords go in a single request. Any rejection other than 401 or 5xx reaches the
     * caller only as the code in the error body, or as null if the body has none.
     */
    override suspend fun updatePassword(oldPassword: String, newPassword: String): ResultWrapper<Unit> =
        safeApiCallUnit { userAPI.updatePassword(PasswordUpdateRequest(oldPassword = oldPassword, newPassword = newPassword)) }

    override suspend fun updateProfile(
        nickname: String?,
        fullName: String,
        gender: String?,
        birthday: String?,
        about: String?,
        social: List<String>?,
        avatar: Int?
    ): ResultWrapper<Unit> = safeApiCallUnit {
        // Several parameter names differ from the request's: birthday goes out as birthDate, about
        // as description and social as socialLink. The nullable values are passed on as given,
        // null included.
        userAPI.updateProfile(
            UpdateProfileRequest(
                avatar = avatar,
                nickname = nickname,
                fullName = fullName,
                gender = gender,
                birthDate = birthday,
                description = about,
                socialLink = social
            )
        )
    }

    override suspend fun initProfile(
        nickname: String?,
        fullName: String,
        gender: String?,
        birthday: String?,
        about: String?,
        social: List<String>?,
        avatar: Int?
    ): ResultWrapper<Unit> = safeApiCallUnit {
        // Builds the same seven fields as updateProfile, with the same renames; only the request
        // type and the API method differ, so a field added to one should be checked in the other.
        userAPI.initProfile(
            InitProfileRequest(
                avatar = avatar,
                nickname = nickname,
                fullName = fullName,
                gender = gender,
                birthDate = birthday,
                description = about,
                socialLink = social
            )
        )
    }

    override suspend fun updateSettings(userSettings: UserSettingsUpdate): ResultWrapper<Unit> =
        safeApiCallUnit { userAPI.updateSettings(userSettings.from_UserSettingsUpdate_to_UserSettingsUpdateData()) }

    /**
     * The messaging token and the language travel together in one request.
     */
    override suspend fun sendFCMToken(token: String, language: String): ResultWrapper<Unit> =
        safeApiCallUnit { userAPI.sendFCMToken(FBTokenLanguageRequest(token = token, language = language)) }

    /**
     * No request body and no payload: only the status decides the result.
     */
    override suspend fun removeSelf(): ResultWrapper<Unit> = safeApiCallUnit { userAPI.removeSelf() }
}
