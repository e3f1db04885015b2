/*
 * Bodies for a password change, a new account's first profile and a push-token registration, each
 * encoded as JSON under its property names.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

/**
 * Both passwords are required non-null strings and go together in one body.
 */
@Serializable
data class PasswordUpdateRequest(
    val oldPassword: String,
    val newPassword: String
)

/**
 * The first profile of a new account; the same keys as [UpdateProfileRequest].
 */
@Serializable
data class InitProfileRequest(
    val avatar: Int?,
    val nickname: String?,
    val fullName: String?,
    val gender: String?,
    val birthDate: String?,
    val description: String?,
    val socialLink: List<String>?
)

/**
 * The device's push token, with the language its notifications are to be written in.
 */
@Serializable
data class FBTokenLanguageRequest(
    val token: String,
    val language: String
)
