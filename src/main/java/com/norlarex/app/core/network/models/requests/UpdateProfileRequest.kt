/*
 * Groups nullable profile fields in a kotlinx-serializable data class, where avatar is an Int and
 * socialLink is a list of strings.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileRequest(
    val avatar: Int?,
    val nickname: String?,
    val fullName: String?,
    val gender: String?,
    val birthDate: String?,
    val description: String?,
    val socialLink: List<String>?
)
