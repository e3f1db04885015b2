/*
 * Describes one notification from the server: its id, type, optional payload, timestamp and read
 * flag, where isRead is false unless given. The nested enum ties each server type string to a
 * notification settings type. The companion holds string keys for passing message details as
 * extras.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.NotificationsSettings
import java.io.Serializable

data class ServerNotification(
    val id: Long,
    val type: ServerNotificationType,
    val payload: NotificationPayload?,
    val date: Long,
    val isRead: Boolean = false
): Serializable {
    /**
     * These are plain vals, not const, so Java code reaches them through getters on Companion.
     */
    companion object {
        val INNER_MESSAGE_TYPE_STRING_EXTRA = "innerMessageType"
        val INNER_MESSAGE_TARGET_STRING_EXTRA = "innerMessageTarget"
        val INNER_MESSAGE_TARGET_DATE_EXTRA = "innerMessageTargetDate"
        val INNER_MESSAGE_NOTIFICATION_ID_EXTRA = "innerMessageNotificationId"
    }
    /**
     * value is the server's spelling of the type, and notificationParameter is the settings type
     * it maps to.
     */
    enum class ServerNotificationType(val value: String, val notificationParameter: NotificationsSettings.NotificationType) : Serializable {
        /**
         * NewRequest maps to the NewSubscriber setting, the same as NewSubscriber below, so both
         * types share one settings entry.
         */
        NewRequest("NewRequest", NotificationsSettings.NotificationType.NewSubscriber),
        NewList("NewList", NotificationsSettings.NotificationType.NewList),
        AddWishToList("AddWishToList", NotificationsSettings.NotificationType.AddWishToList),
        EventInWeek("EventInWeek", NotificationsSettings.NotificationType.EventInWeek),
        BookWish("BookWish", NotificationsSettings.NotificationType.BookWish),
        BookCancel("BookCancel", NotificationsSettings.NotificationType.BookCancel),
        NewSubscriber("NewSubscriber", NotificationsSettings.NotificationType.NewSubscriber),
        AcceptRequest("AcceptRequest", NotificationsSettings.NotificationType.AcceptRequest)
    }
}
