/*
 * Sealed set of one-shot events the wish archive screen emits: loader and bottom-panel visibility,
 * a list refresh signal, navigation by wish id, and showing or hiding an error; being sealed lets
 * a when over them be exhaustive.
 */
package com.norlarex.app.ui.profile.wishArchive

sealed class WishArchiveSingleLiveEvents {
    data class Loading(val needShow: Boolean): WishArchiveSingleLiveEvents()

    data class ShowBottomPanel(val show: Boolean): WishArchiveSingleLiveEvents()

    object NotifiyUpdateList: WishArchiveSingleLiveEvents()

    data class ToWish(val id: Int): WishArchiveSingleLiveEvents()

    data class ShowError(val error: WishBookedErrors): WishArchiveSingleLiveEvents()

    data class HideError(val error: WishBookedErrors): WishArchiveSingleLiveEvents()
}
