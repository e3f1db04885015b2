/*
 * Decodes a notification payload whose fields may each be absent, then copies it into the app's
 * NotificationPayload model.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.NotificationPayload
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPayloadData(
    val user: String? = null,
    val wish: List<String>? = null,
    val list: String? = null,
    val date: Long? = null,
    val id: Int? = null
) {
    fun to_NotificationPayload(): NotificationPayload {
        // Arguments are passed by position, so reordering either class's parameters would mismatch
        // fields.
        return NotificationPayload(user, wish, list, date, id)
    }
}
