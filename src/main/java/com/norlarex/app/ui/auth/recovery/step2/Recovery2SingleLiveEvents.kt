/*
 * Defines the one-shot events that the second recovery step emits: a loading toggle, showing or
 * hiding an error by kind, moving on with an email and token, and dropping focus.
 */
package com.norlarex.app.ui.auth.recovery.step2

sealed class Recovery2SingleLiveEvents {
    data class Loading(val needShow: Boolean) : Recovery2SingleLiveEvents()
    /**
     * errorId is optional and defaults to null.
     */
    data class ShowError(val error: Recovery2Errors, val errorId: Int? = null) : Recovery2SingleLiveEvents()
    data class HideError(val error: Recovery2Errors) : Recovery2SingleLiveEvents()

    data class ToRecovery3(val email: String, val token: String) : Recovery2SingleLiveEvents()

    object LoseFocus: Recovery2SingleLiveEvents()
}
