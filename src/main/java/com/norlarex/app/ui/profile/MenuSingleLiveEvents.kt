/*
 * One-time events for the menu screen: turning the loading indicator on or off, showing or hiding
 * an error of a given kind, and moving to a destination. Only the profile destination carries
 * data, the credentials that the next screen opens with.
 */
package com.norlarex.app.ui.profile

import com.norlarex.app.core.domain.models.CredentialsInfo

sealed class MenuSingleLiveEvents {
    data class Loading(val needShow: Boolean) : MenuSingleLiveEvents()

    data class ShowError(val error: MenuErrors, val errorId: Int? = null) : MenuSingleLiveEvents()
    data class HideError(val error: MenuErrors) : MenuSingleLiveEvents()

    object ToBookedGifts : MenuSingleLiveEvents()
    object ToFeedback : MenuSingleLiveEvents()
    object ToFaq : MenuSingleLiveEvents()
    object ToEducation : MenuSingleLiveEvents()
    object ToShare : MenuSingleLiveEvents()
    object ToAccSettings : MenuSingleLiveEvents()
    data class ToProfile(val profile: CredentialsInfo) : MenuSingleLiveEvents()
    object ToNotification : MenuSingleLiveEvents()
}
