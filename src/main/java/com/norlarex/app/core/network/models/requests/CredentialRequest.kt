/*
 * Request bodies for sign-in, registration and password change, written as JSON under their
 * property names.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

/**
 * The email or password may be null, and a null one is still sent, as an explicit null key.
 */
@Serializable
data class CredentialRequest(
    val email: String?,
    val password: String?
)

/**
 * Registration also tells the server the language of the confirmation e-mail.
 */
@Serializable
data class CredentialRequestReg(
    val email: String?,
    val password: String?,
    val lang: String
)

/**
 * A new password after recovery; token is the one that the recovery code was exchanged for.
 */
@Serializable
data class ChangePasswordRequest(
    val email: String?,
    val password: String?,
    val token: String
)
