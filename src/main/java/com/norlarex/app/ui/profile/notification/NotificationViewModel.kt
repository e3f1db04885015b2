/*
 * Loads the user's notification settings into a state flow and sends changes through two use
 * cases. Toggles build a new settings copy from the current state, and the state takes that copy
 * only after the update succeeds. Failures go out as ShowError events on a one-shot channel. One
 * isLoading flag guards loads and updates alike, so a request started while another runs is
 * dropped.
 */
package com.norlarex.app.ui.profile.notification

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.NotificationsSettings
import com.norlarex.app.core.domain.usecases.user.GetNotificationsSettingsUseCase
import com.norlarex.app.core.domain.usecases.user.UpdateNotificationsSettingsUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val updateNotificationsSettingsUseCase: UpdateNotificationsSettingsUseCase,
    private val getNotificationsSettingsUseCase: GetNotificationsSettingsUseCase,
): NorlaRexViewModel() {
    /**
     * Null until the first successful load; each toggle uses it as the base for its change and
     * does nothing while it is null.
     */
    private val _state = MutableStateFlow<NotificationsSettings?>(null)
    val state: StateFlow<NotificationsSettings?> get() = _state.asStateFlow()
    /**
     * Buffered; an event that arrives while the buffer is full is dropped, and each event goes to
     * a single receiver.
     */
    private val _nav = Channel<NotificationsSettingsSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<NotificationsSettingsSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * Set when a request starts and cleared in both result branches; it is public and writable, so
     * outside code can also block requests.
     */
    var isLoading = false

    private fun sendNotificationsSettings(newSettings: NotificationsSettings) {
        viewModelScope.launch {
            // A call made while another request runs returns at once, so that change is lost
            // rather than queued.
            if (isLoading) return@launch
            isLoading = true
            val result = updateNotificationsSettingsUseCase.execute(newSettings)
            when(result) {
                is ResultWrapper.Failure -> {
                    // The state is left as it was, so the screen keeps showing the previous
                    // values.
                    _nav.trySend(NotificationsSettingsSingleLiveEvents.ShowError(translate(result.stringError)))
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    // The state becomes the settings that were sent, not a value read back from
                    // the use case.
                    _state.emit(newSettings)
                    isLoading = false
                }
            }
        }
    }

    fun getNotificationsSettings() {
        viewModelScope.launch {
            if (isLoading) return@launch
            isLoading = true
            val result = getNotificationsSettingsUseCase.execute()
            when(result) {
                is ResultWrapper.Failure -> {
                    _nav.trySend(NotificationsSettingsSingleLiveEvents.ShowError(translate(result.stringError)))
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    _state.emit(result.value)
                    isLoading = false
                }
            }
        }
    }

    fun onChangePush() {
        _state.value?.let { settings ->
            val enabledTypes = listOf(
                NotificationsSettings.NotificationType.NewSubscriber,
                NotificationsSettings.NotificationType.EventInWeek,
                NotificationsSettings.NotificationType.BookWish,
                NotificationsSettings.NotificationType.BookCancel,
            )
            // If push is true, it becomes false and enabledTypes is kept; if push is false, it
            // becomes true and enabledTypes is reset to the four types above.
            val newSettings = settings.copy(
                enabledTypes = if (settings.push) settings.enabledTypes else enabledTypes,
                push = !settings.push
            )
            sendNotificationsSettings(newSettings)
            // Both calls share the isLoading guard, so whichever coroutine finds it set returns
            // without doing anything.
            getNotificationsSettings()
        }
    }

    fun onChangeNotificationTypes(notificationType: NotificationsSettings.NotificationType) {
        _state.value?.let { settings ->
            if (settings.enabledTypes.contains(notificationType)) {
                // toMutableList makes a new list, so the held state is not changed before the
                // update succeeds.
                val newList = settings.enabledTypes.toMutableList().apply {
                    remove(notificationType)
                }
                sendNotificationsSettings(settings.copy(newList))
            } else {
                val newList = settings.enabledTypes.toMutableList().apply {
                    add(notificationType)
                }
                sendNotificationsSettings(settings.copy(newList))
            }
        }
    }
}
