/*
 * Serializable payload wrapping a single Long id for a request body.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

@Serializable
data class IdRequest(
    val id: Long,
)
