/*
 * Loads the current user's profile through the use case and reports each outcome as a one-shot
 * event on a buffered channel, exposed as a flow. A failed load sends a network ShowError with a
 * connection message. A successful load caches the profile, then sends HideError and SetData in
 * that order. editClick depends on an earlier successful getProfile, because it emits only when
 * the cached profile is set.
 */
package com.norlarex.app.ui.profile.browseprofile

import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BrowseProfileViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase
) : NorlaRexViewModel() {

    /**
     * Set only on a successful load, so it stays null after a failure and editClick then sends
     * nothing.
     */
    private var profile: CredentialsInfo? = null

    /**
     * Buffering lets sends complete while no collector is active, and receiveAsFlow hands each
     * event to one collector only.
     */
    private val _nav: Channel<BrowseProfileSingleLiveEvents> = Channel(Channel.BUFFERED)
    val nav: Flow<BrowseProfileSingleLiveEvents> = _nav.receiveAsFlow()

    fun getProfile() {
        viewModelScope.launch {
            when (val myProfile = getMyProfileUseCase.execute()) {
                is ResultWrapper.Failure -> _nav.send(
                    BrowseProfileSingleLiveEvents.ShowError(
                        BrowseProfileErrors.NETWORK,
                        R.string.error_connection
                    )
                )
                is ResultWrapper.Success -> {
                    profile = myProfile.value
                    _nav.send(BrowseProfileSingleLiveEvents.HideError(BrowseProfileErrors.NETWORK))
                    _nav.send(BrowseProfileSingleLiveEvents.SetData(myProfile.value))
                }
            }
        }
    }

    fun editClick() {
        viewModelScope.launch {
            // Nothing to edit until the profile has been loaded
            profile?.let { _nav.send(BrowseProfileSingleLiveEvents.ToUpdate(it)) }
        }
    }
}
