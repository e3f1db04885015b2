/*
 * Loads notifications page by page, appending mapped items to a StateFlow list and sending
 * failures as one-shot error events. currentPage counts the pages already appended, and loadJob
 * keeps a single fetch running. reload cancels that fetch, clears the list and starts again from
 * page one.
 */
package com.norlarex.app.ui.profile.notifications

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SocketData
import com.norlarex.app.core.domain.usecases.service.GetNotificationsUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.utils.ext.getNotificationMessage
import com.norlarex.app.utils.ext.getNotificationTitle
import com.norlarex.getSocketData

import java.time.Instant
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
) : NorlaRexViewModel() {

    private val _state = MutableStateFlow(listOf<NotificationItem>())
    val state: StateFlow<List<NotificationItem>> = _state.asStateFlow()
    /**
     * Buffered, so an error sent while nothing collects waits in the channel; receiveAsFlow gives
     * each event to one collector only.
     */
    private val _nav = Channel<NotificationsSingleLiveEvents>(capacity = Channel.BUFFERED)
    val nav: Flow<NotificationsSingleLiveEvents> = _nav.receiveAsFlow()
    /**
     * Counts successfully appended pages; the next request asks for currentPage + 1.
     */
    var currentPage = 0
    private var loadJob: Job? = null

    fun updateList(context: Context) {
        // Calls made while a fetch is active are dropped, not queued, so repeated triggers load
        // only one page.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            val newNotifications = getNotificationsUseCase.execute(currentPage + 1)
            if (newNotifications is ResultWrapper.Success) {
                // Each successful response overwrites the shared socket data with its read flags.
                context.getSocketData().value = SocketData(
                    isAllNotificationsRead = newNotifications.value.isAllNotificationsRead,
                    subscriptionsRead = newNotifications.value.subscriptionsRead,
                    othersRead = newNotifications.value.othersRead,
                )
                // Incremented only on success, so a failed page is requested again on the next
                // call.
                currentPage++
                _state.emit(_state.value + newNotifications.value.notifications.map {
                    NotificationItem(
                        id = it.id,
                        name = it.getNotificationTitle(context),
                        content = it.getNotificationMessage(context),
                        type = it.type,
                        targetId = it.payload?.id,
                        targetDate = it.payload?.date,
                        isRead = it.isRead,
                        date = Instant.ofEpochMilli(it.date).atZone(ZoneId.of("UTC"))
                            .toLocalDate()
                    )
                })
            } else if (newNotifications is ResultWrapper.Failure) {
                // The failure's string error goes through translate, and the result is sent as a
                // ShowError event.
                _nav.send(NotificationsSingleLiveEvents.ShowError(translate(newNotifications.stringError)))
            }
        }
    }

    fun loadNextPage(context: Context) {
        updateList(context)
    }

    fun reload(context: Context) {
        // A cancelled job no longer counts as active, so the updateList call below is not dropped
        // by its guard.
        loadJob?.cancel()
        currentPage = 0
        _state.value = listOf()
        updateList(context)
    }
}
