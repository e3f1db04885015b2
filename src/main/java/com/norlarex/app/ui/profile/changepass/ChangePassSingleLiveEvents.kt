/*
 * One-shot events for the password-change screen: toggling loading, going back, and showing or
 * hiding a ChangePassErrors value, optionally with a string resource.
 */
package com.norlarex.app.ui.profile.changepass

import androidx.annotation.StringRes

sealed class ChangePassSingleLiveEvents {
    data class Loading(val needShow: Boolean) : ChangePassSingleLiveEvents()
    object GoBack : ChangePassSingleLiveEvents()
    data class ShowError(val error: ChangePassErrors, @StringRes val errorId: Int? = null) :
        ChangePassSingleLiveEvents()

    data class HideError(val error: ChangePassErrors) : ChangePassSingleLiveEvents()
}
