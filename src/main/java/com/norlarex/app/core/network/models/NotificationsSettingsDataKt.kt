/*
 * Maps domain NotificationsSettings to its serializable network form, passing enabledTypes and
 * push unchanged; JvmName fixes the generated Java class name.
 */
@file:JvmName("NotificationsSettingsDataKt")

package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.NotificationsSettings

fun NotificationsSettings.to_NotificationsSettingsData(): NotificationsSettingsData {
    return NotificationsSettingsData(
        this.enabledTypes,
        this.push
    )
}
