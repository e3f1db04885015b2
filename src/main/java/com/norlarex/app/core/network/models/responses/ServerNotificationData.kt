/*
 * Decodes a server notification and maps it to the ServerNotification model, converting the
 * nullable payload only when it is present.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.ServerNotification
import kotlinx.serialization.Serializable

/**
 * The type lookup compares against each enum entry's value rather than its name, so only an exact,
 * case-sensitive match selects that entry.
 */
@Serializable
data class ServerNotificationData(
    val id: Long,
    val type: String,
    val payload: NotificationPayloadData?,
    val date: Long,
    val isRead: Boolean
) {
    // Unknown type values fall back to AcceptRequest
    fun to_ServerNotification() = ServerNotification(
        id,
        enumValues<ServerNotification.ServerNotificationType>().firstOrNull { it.value == type }
            ?: ServerNotification.ServerNotificationType.AcceptRequest,
        payload?.to_NotificationPayload(),
        date,
        isRead
    )
}
