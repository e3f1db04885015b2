/*
 * One-shot events for the add-viewers screen: go back with the selected users, show or hide
 * loading, and show or hide an error, optionally with an id.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

sealed class AddViewersSingleLiveEvents {
    data class Back(val selectedUsers: SelectViewersResult): AddViewersSingleLiveEvents()
    data class Loading(val needShow: Boolean): AddViewersSingleLiveEvents()
    data class HideError(val error: AddViewersErrors): AddViewersSingleLiveEvents()
    data class ShowError(val error: AddViewersErrors, val errorId: Int? = null): AddViewersSingleLiveEvents()
}
