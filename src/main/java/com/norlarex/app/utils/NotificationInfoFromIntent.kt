/*
 * Holds a server notification's type, id, date and notification id as one InfoFromIntent result.
 */
package com.norlarex.app.utils

import com.norlarex.app.core.network.models.ServerNotification

data class NotificationInfoFromIntent(
    val type: ServerNotification.ServerNotificationType?,
    val id: Int,
    val date: Long,
    val notificationId: Long
) : InfoFromIntent
