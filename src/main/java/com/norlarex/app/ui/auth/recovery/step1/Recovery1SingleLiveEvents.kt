/*
 * One-shot events for the first recovery step: toggle loading, show or hide an error, or move on
 * with an email.
 */
package com.norlarex.app.ui.auth.recovery.step1

sealed class Recovery1SingleLiveEvents {
    data class Loading(val needShow: Boolean) : Recovery1SingleLiveEvents()
    /**
     * errorId defaults to null, so only the error kind is required.
     */
    data class ShowError(val error: Recovery1Errors, val errorId: Int? = null) :
        Recovery1SingleLiveEvents()

    data class HideError(val error: Recovery1Errors) : Recovery1SingleLiveEvents()
    data class ToRecovery2(val email: String) : Recovery1SingleLiveEvents()
}
