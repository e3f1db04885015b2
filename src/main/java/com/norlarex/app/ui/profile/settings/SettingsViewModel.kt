/*
 * Backs a settings screen by loading the user's credentials info into a StateFlow on each onResume
 * and letting the user flip three settings: privacy, auto-approve and show-status. Each toggle
 * sends a full settings update and changes the state only after the call succeeds. The three
 * toggles share one mutex, so their read-send-emit steps run one at a time, each starting from the
 * state the previous one left. One-off outcomes such as errors, loading flags and the move to the
 * start screen go through a buffered channel read as a flow. Account removal and logout both end
 * with the start-screen event.
 */
package com.norlarex.app.ui.profile.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.toUserSettingsUpdate
import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.user.RemoveMyAccountUseCase
import com.norlarex.app.core.domain.usecases.user.UpdateSettingsUseCase
import com.norlarex.app.core.network.apis.WebSocketManager
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements DefaultLifecycleObserver so that a host that registers it as an observer triggers a
 * fresh profile fetch on every resume.
 */
class SettingsViewModel @Inject constructor(
    private val updateSettingsUseCase: UpdateSettingsUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val removeMyAccountUseCase: RemoveMyAccountUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val webSocketManager: WebSocketManager
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    /**
     * Null until the first successful profile fetch; while it is null, every toggle click returns
     * without sending anything.
     */
    private val _state = MutableStateFlow<CredentialsInfo?>(null)
    val state: StateFlow<CredentialsInfo?> = _state.asStateFlow()

    /**
     * Without this lock, two quick clicks could both read the same old state, and the later
     * success would emit a copy that drops the earlier flip.
     */
    private val settingsMutex = Mutex()

    /**
     * BUFFERED lets send return without suspending while the buffer has room; receiveAsFlow hands
     * each event to one collector once, with no replay.
     */
    private val _nav = Channel<SettingsSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<SettingsSingleLiveEvents> = _nav.receiveAsFlow()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A failed fetch keeps whatever state was already loaded and only sends an error event.
        getProfile()
    }

    private fun getProfile() {
        viewModelScope.launch {
            when (val result = getMyProfileUseCase.execute()) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        SettingsSingleLiveEvents.ShowError(
                            SettingsErrors.NETWORK,
                            translate(result.stringError)
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    _state.emit(result.value)
                }
            }
        }
    }

    fun switchPrivacyClick() {
        viewModelScope.launch { settingsMutex.withLock {
            // Leaving through return@launch still releases the mutex, because withLock unlocks in
            // a finally block.
            val oldState = _state.value ?: return@launch

            // The !! calls throw if the loaded info lacks public or settings. For example, public
            // true sends an update with false.
            val negativeNewState = !oldState.public!!
            val newState = oldState.settings!!.toUserSettingsUpdate(negativeNewState)

            when (val result = updateSettingsUseCase.execute(newState)) {
                is ResultWrapper.Failure -> {
                    _state.emit(oldState)
                    _nav.send(
                        SettingsSingleLiveEvents.ShowError(
                            SettingsErrors.NETWORK,
                            translate(result.stringError)
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // The flag is applied only after success, so the switch shows the value the
                    // server accepted.
                    _state.emit(oldState.copy(public = negativeNewState))
                }
            }
        } }
    }

    fun switchAutoApproveClick() {
        viewModelScope.launch { settingsMutex.withLock {
            val oldState = _state.value ?: return@launch

            // For example, autoAcceptRequests false becomes true in newSettings, while the current
            // public value is sent unchanged.
            val newSettings = oldState.settings!!.copy(
                autoAcceptRequests = !oldState.settings!!.autoAcceptRequests
            )
            val newState =
                newSettings.toUserSettingsUpdate(oldState.public!!)

            when (val result = updateSettingsUseCase.execute(newState)) {
                is ResultWrapper.Failure -> {
                    _state.emit(oldState)
                    _nav.send(
                        SettingsSingleLiveEvents.ShowError(
                            SettingsErrors.NETWORK,
                            translate(result.stringError)
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // Replaces settings as a whole with newSettings and leaves public as it was.
                    _state.emit(oldState.copy(settings = newSettings))
                }
            }
        } }
    }

    fun switchShowStatusClick() {
        viewModelScope.launch { settingsMutex.withLock {
            val oldState = _state.value ?: return@launch

            // Uses the same flow as auto-approve, flipping only showStatus and keeping public.
            val newSettings = oldState.settings!!.copy(showStatus = !oldState.settings!!.showStatus)
            val newState =
                newSettings.toUserSettingsUpdate(oldState.public!!)

            when (val result = updateSettingsUseCase.execute(newState)) {
                is ResultWrapper.Failure -> {
                    _state.emit(oldState)
                    _nav.send(
                        SettingsSingleLiveEvents.ShowError(
                            SettingsErrors.NETWORK,
                            translate(result.stringError)
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    _state.emit(oldState.copy(settings = newSettings))
                }
            }
        } }
    }

    fun deleteAccClick() {
        viewModelScope.launch {
            // Each branch below matches this with Loading(false), sent before its error or
            // navigation event.
            _nav.send(SettingsSingleLiveEvents.Loading(true))

            when (val result = removeMyAccountUseCase.execute()) {
                is ResultWrapper.Failure -> {
                    _nav.send(SettingsSingleLiveEvents.Loading(false))
                    _nav.send(
                        SettingsSingleLiveEvents.ShowError(
                            SettingsErrors.NETWORK,
                            translate(result.stringError)
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // The local session is cleared only after the server has confirmed the
                    // removal.
                    logoutUseCase.execute()
                    _nav.send(SettingsSingleLiveEvents.Loading(false))
                    _nav.send(SettingsSingleLiveEvents.ToStartScreen)
                }
            }
        }
    }

    fun logoutClick() {
        viewModelScope.launch {
            // ToStartScreen is sent only after both logout and the socket close have returned.
            logoutUseCase.execute()
            webSocketManager.close()
            _nav.send(SettingsSingleLiveEvents.ToStartScreen)
        }
    }
}
