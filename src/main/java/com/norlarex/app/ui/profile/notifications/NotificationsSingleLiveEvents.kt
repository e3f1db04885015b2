/*
 * One-shot notifications screen events; ShowError carries an int error id.
 */
package com.norlarex.app.ui.profile.notifications

sealed class NotificationsSingleLiveEvents {
    data class ShowError(val errorId: Int) : NotificationsSingleLiveEvents()
}
