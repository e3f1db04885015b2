/*
 * Serializable payload pairing an email and free text with an integer title.
 */
package com.norlarex.app.core.network.models.requests

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    val email: String,
    val text: String,
    val title: Int,
)
