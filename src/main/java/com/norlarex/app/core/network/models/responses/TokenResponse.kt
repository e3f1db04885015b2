/*
 * Serializable response carrying a single non-null token string.
 */
package com.norlarex.app.core.network.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    val token: String,
)
