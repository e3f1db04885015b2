/*
 * One-shot events for the notification settings screen; ShowError carries translate's result.
 */
package com.norlarex.app.ui.profile.notification

sealed class NotificationsSettingsSingleLiveEvents {
    data class ShowError(val errorId: Int): NotificationsSettingsSingleLiveEvents()
}
