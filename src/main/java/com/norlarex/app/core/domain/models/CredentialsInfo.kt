/*
 * Serializable user profile record in which every field except confirmed may be null, including
 * avatar, links, settings, counts and birth date.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

data class CredentialsInfo(
    val id: Int?,
    val avatar: FileInfo?,
    val email: String?,
    val confirmed: Boolean,
    val nickname: String?,
    val fullName: String?,
    val gender: Gender?,
    val description: String?,
    val socialLink: List<LinkInfo>?,
    val birthDate: Long?,
    val lists: Int?,
    val settings: UserSettings?,
    val subscribers: Int?,
    val subscriptions: Int?,
    val public: Boolean?
) : Serializable
