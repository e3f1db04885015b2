package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.SubEnum
import kotlinx.serialization.Serializable

/**
 * Another user's profile; birthDate is "yyyy-MM-dd", gender a Gender name.
 */
@Serializable
data class UserInfoData(
    val id: Int,
    val avatar: FileInfoData?,
    val nickname: String?,
    val fullName: String?,
    val `public`: Boolean,
    val sub: SubEnum?,
    val birthDate: String?,
    val description: String?,
    val gender: String?,
    val socialLink: List<LinkInfoData>?,
    val lists: Int?,
    val subscribers: Int?,
    val subscriptions: Int?
)
