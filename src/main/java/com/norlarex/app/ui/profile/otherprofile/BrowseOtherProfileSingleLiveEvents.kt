/*
 * Closed set of events: a loading flag, showing or hiding an error, and a button state.
 */
package com.norlarex.app.ui.profile.otherprofile

sealed class BrowseOtherProfileSingleLiveEvents {
    data class Loading(val needShow: Boolean): BrowseOtherProfileSingleLiveEvents()
    /**
     * errorId is optional and defaults to null, so only the error kind is required.
     */
    data class ShowError(val error: BrowseOtherProfileErrors, val errorId: Int ? = null): BrowseOtherProfileSingleLiveEvents()
    data class HideError(val error: BrowseOtherProfileErrors): BrowseOtherProfileSingleLiveEvents()
    data class BtnState(val state: BrowseOtherProfileBtnState): BrowseOtherProfileSingleLiveEvents()
}
