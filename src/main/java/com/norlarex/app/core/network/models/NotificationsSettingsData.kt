/*
 * Network form of the notification settings, marked for kotlinx.serialization, that converts field
 * by field into the domain NotificationsSettings; the reverse is in NotificationsSettingsDataKt.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.NotificationsSettings
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsSettingsData(
    val enabledTypes: List<NotificationsSettings.NotificationType>,
    val push: Boolean,
) {
    fun to_NotificationsSettings(): NotificationsSettings {
        return NotificationsSettings(
            enabledTypes,
            push
        )
    }
}
