/*
 * Loads the user's profile from GetMyProfileUseCase on every resume of the lifecycle this view
 * model observes, and publishes it as screen state through a StateFlow. A successful load also
 * caches the profile. A failed load sends a NETWORK error event with a translated message instead.
 * Navigation and error events share one channel, which the screen reads as a flow.
 */
package com.norlarex.app.ui.profile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.usecases.prefs.SetPushUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val setPushUseCase: SetPushUseCase
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    private val _state = MutableStateFlow(MenuScreenData())

    val state: StateFlow<MenuScreenData> = _state.asStateFlow()

    /**
     * Buffered, so events sent while nothing is collecting wait in the channel, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val _nav = Channel<MenuSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<MenuSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * Set only by a successful load; while it is null, profileClick sends nothing.
     */
    private var profile: CredentialsInfo? = null


    fun profileClick() {
        if (profile == null)
            return
        viewModelScope.launch {
            _nav.send(MenuSingleLiveEvents.ToProfile(profile!!))
        }
    }

    private fun getProfile() {
        viewModelScope.launch {
            when (val result = getMyProfileUseCase.execute()) {
                is ResultWrapper.Failure -> _nav.send(
                    MenuSingleLiveEvents.ShowError(
                        MenuErrors.NETWORK,
                        translate(result.stringError)
                    )
                )

                is ResultWrapper.Success -> {
                    profile = result.value
                    _state.emit(MenuScreenData(result.value))
                }
            }
        }

    }

    /**
     * This fires only after the view model is added as an observer to a lifecycle, and then on
     * each resume, so the profile is fetched again whenever the screen returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getProfile()
    }

}
