/*
 * Closed set of one-shot events that the confirmation view model emits: navigation targets,
 * loading-indicator toggles, and showing or hiding a categorized error.
 */
package com.norlarex.app.ui.auth.confirm

sealed class ConfirmSingleLiveEvents {
    object ToProvideProfile : ConfirmSingleLiveEvents()
    object ToMain : ConfirmSingleLiveEvents()
    data class Loading(val needShow: Boolean) : ConfirmSingleLiveEvents()
    data class ShowError(val error: ConfirmErrors, val errorId: Int? = null) :
        ConfirmSingleLiveEvents()

    data class HideError(val error: ConfirmErrors): ConfirmSingleLiveEvents()
}
