/*
 * Defines one-time feedback screen events: sent, or an error carrying an id.
 */
package com.norlarex.app.ui.profile.feedback

sealed class FeedbackSingleLiveEvents {
    object FeedbackSent : FeedbackSingleLiveEvents()

    data class ShowError(val errorId: Int) : FeedbackSingleLiveEvents()
}
