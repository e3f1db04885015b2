/*
 * Server payload for a notification list, deserialized by kotlinx.serialization and converted into
 * the app's NotificationListResponseDTO with the read flags copied as they are.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.NotificationListResponseDTO
import kotlinx.serialization.Serializable

@Serializable
data class NotificationListResponseDTOData(
    val isAllNotificationsRead: Boolean,
    val subscriptionsRead: Boolean, //Уведы из Subscription прочитаны или нет
    val othersRead: Boolean, //Уведы не из Subscription прочитаны или нет
    val notifications: List<ServerNotificationData>
) {

    /**
     * The read flags pass through unchanged, and map keeps the order and count of notifications,
     * so an empty list gives an empty list.
     */
    fun to_NotificationListResponseDTO(): NotificationListResponseDTO = NotificationListResponseDTO(
        isAllNotificationsRead = isAllNotificationsRead,
        subscriptionsRead = subscriptionsRead,
        othersRead = othersRead,
        notifications = notifications.map { it.to_ServerNotification() }
    )

}
