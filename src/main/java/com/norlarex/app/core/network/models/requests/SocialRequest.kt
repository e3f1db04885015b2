/*
 * Pairs a SocialEnum provider with a token string in a kotlinx-serializable data class.
 */
package com.norlarex.app.core.network.models.requests

import com.norlarex.app.core.domain.models.SocialEnum
import kotlinx.serialization.Serializable

@Serializable
data class SocialRequest(
    val provider: SocialEnum,
    val token: String
)
