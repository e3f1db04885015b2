/*
 * Resend countdown state, either idle or running with its mm:ss text.
 */
package com.norlarex.app.ui.auth.recovery.step2

sealed class StateTimer {
    object NotStarted : StateTimer()
    data class InProgress(val timerValue: String) : StateTimer()
}
