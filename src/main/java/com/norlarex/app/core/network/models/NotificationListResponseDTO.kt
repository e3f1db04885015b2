/*
 * Notification list response holding three read flags and the notifications; it uses
 * java.io.Serializable, not the kotlinx annotation.
 */
package com.norlarex.app.core.network.models

import java.io.Serializable

data class NotificationListResponseDTO(
    val isAllNotificationsRead: Boolean,
    val subscriptionsRead: Boolean,
    val othersRead: Boolean,
    val notifications: List<ServerNotification>
) : Serializable
