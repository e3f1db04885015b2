/*
 * Defines one-off events for the profile browsing screen: toggling loading, showing or hiding an
 * error, and delivering a CredentialsInfo profile either to update or to set.
 */
package com.norlarex.app.ui.profile.browseprofile

import com.norlarex.app.core.domain.models.CredentialsInfo

sealed class BrowseProfileSingleLiveEvents {
    data class Loading(val needShow: Boolean) : BrowseProfileSingleLiveEvents()
    /**
     * errorId is optional and defaults to null when no id accompanies the error.
     */
    data class ShowError(val error: BrowseProfileErrors, val errorId: Int? = null) :
        BrowseProfileSingleLiveEvents()

    data class HideError(val error: BrowseProfileErrors) : BrowseProfileSingleLiveEvents()
    data class ToUpdate(val profile: CredentialsInfo) : BrowseProfileSingleLiveEvents()
    data class SetData(val profile: CredentialsInfo) : BrowseProfileSingleLiveEvents()
}
