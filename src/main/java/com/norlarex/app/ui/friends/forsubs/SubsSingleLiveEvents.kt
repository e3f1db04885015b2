/*
 * Events that toggle a loading indicator or carry a SubsErrors error.
 */
package com.norlarex.app.ui.friends.forsubs

sealed class SubsSingleLiveEvents {
    data class Loading(val needShow: Boolean) : SubsSingleLiveEvents()
    data class ShowError(val error: SubsErrors) : SubsSingleLiveEvents()
}
