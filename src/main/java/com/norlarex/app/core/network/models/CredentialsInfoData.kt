package com.norlarex.app.core.network.models

import com.norlarex.app.core.network.models.requests.UserSettingsData
import kotlinx.serialization.Serializable

/**
 * My own account as user/me gives it; birthDate is "yyyy-MM-dd".
 */
@Serializable
data class CredentialsInfoData(
    val id: Int?,
    val avatar: FileInfoData?,
    val email: String?,
    val confirmed: Boolean,
    val nickname: String?,
    val fullName: String?,
    val gender: String?,
    val description: String?,
    val socialLink: List<LinkInfoData>?,
    val birthDate: String?,
    val lists: Int?,
    val settings: UserSettingsData?,
    val subscribers: Int?,
    val subscriptions: Int?,
    val `public`: Boolean?
)
