/*
 * One-off screen events: show or hide a loading indicator, or report a ListsErrors value.
 */
package com.norlarex.app.ui.profile.lists

sealed class ListsSingleLiveEvents {

    data class Loading(val needShow: Boolean) : ListsSingleLiveEvents()

    data class ShowError(val error: ListsErrors) : ListsSingleLiveEvents()
}
