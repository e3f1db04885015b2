/*
 * Models one-off settings screen events: an error, a move to the start screen, and showing or
 * hiding loading.
 */
package com.norlarex.app.ui.profile.settings

import androidx.annotation.StringRes

sealed class SettingsSingleLiveEvents {
    data class ShowError(
        val error: SettingsErrors,
        @StringRes val errorId: Int? = null
    ): SettingsSingleLiveEvents()

    object ToStartScreen : SettingsSingleLiveEvents()

    data class Loading(val needShow: Boolean): SettingsSingleLiveEvents()
}
