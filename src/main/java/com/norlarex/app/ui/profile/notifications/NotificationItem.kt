package com.norlarex.app.ui.profile.notifications

import com.norlarex.app.core.network.models.ServerNotification
import java.time.LocalDate

/**
 * One row of the notifications list: its texts, what it leads to (a wish, list or user, and an
 * event's date) and whether it was read; isRead changes when the row is opened.
 */
data class NotificationItem(
    val id: Long,
    val name: String,
    val content: CharSequence,
    val type: ServerNotification.ServerNotificationType,
    val targetId: Int?,
    val targetDate: Long?,
    var isRead: Boolean,
    val date: LocalDate
)
