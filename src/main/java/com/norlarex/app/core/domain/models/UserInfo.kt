package com.norlarex.app.core.domain.models

import java.io.Serializable

/**
 * Another user's profile as the server shows it to me; birthDate is epoch milliseconds.
 */
data class UserInfo(
    val id: Int,
    val avatar: FileInfo?,
    val nickname: String?,
    val fullName: String?,
    val public: Boolean,
    val sub: SubEnum?,
    val birthDate: Long?,
    val description: String?,
    val gender: Gender?,
    val socialLink: List<LinkInfo>?,
    val lists: Int?,
    val subscribers: Int?,
    val subscriptions: Int?
) : Serializable
