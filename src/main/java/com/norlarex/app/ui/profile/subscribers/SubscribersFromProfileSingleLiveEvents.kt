/*
 * Models one-off events for the subscribers list: a typed error or a loading-indicator toggle.
 */
package com.norlarex.app.ui.profile.subscribers

sealed class SubscribersFromProfileSingleLiveEvents {
    data class ShowError(
        val error: SubscribersFromProfileErrors,
    ): SubscribersFromProfileSingleLiveEvents()

    data class Loading(val needShow: Boolean): SubscribersFromProfileSingleLiveEvents()
}
