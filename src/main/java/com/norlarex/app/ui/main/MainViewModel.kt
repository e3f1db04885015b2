/*
 * Runs the main screen's logic. When it is built, it sets the analytics user id from the stored
 * id. On request, it sends a one-time tutorial event through a buffered channel, which the screen
 * reads as a flow, and then records that the tutorial was viewed.
 */
package com.norlarex.app.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.usecases.prefs.GetTutorialHasBeenViewedUseCase
import com.norlarex.app.core.domain.usecases.prefs.SetTutorialHasBeenViewedUseCase
import com.norlarex.app.core.domain.usecases.service.NotificationsOfSubscriptionsReadUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val getTutorialHasBeenViewedUseCase: GetTutorialHasBeenViewedUseCase,
    private val setTutorialHasBeenViewedUseCase: SetTutorialHasBeenViewedUseCase,
    private val notificationsOfSubscriptionsReadUseCase: NotificationsOfSubscriptionsReadUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val prefsRepository: PrefsRepository
) : ViewModel() {

    /**
     * Buffered, so events sent while no collector is active wait in the channel. Because it is
     * read with receiveAsFlow, each event goes to only one collector.
     */
    private val _nav = Channel<MainFragmentSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<MainFragmentSingleLiveEvents> = _nav.receiveAsFlow()

    init {
        // Runs once for each view model instance and turns the stored id into a string.
        analyticsProvider.setUserId(prefsRepository.getMyId().toString())
    }

    fun updateTutorial(): Job = viewModelScope.launch {
        // The event is queued before the flag is saved. If the coroutine is cancelled during send,
        // the flag stays unset and the tutorial can be offered again.
        if (getTutorialHasBeenViewedUseCase.execute().not()) {
            _nav.send(MainFragmentSingleLiveEvents.ShowTutorial)
            setTutorialHasBeenViewedUseCase.execute(true)
        }
    }

    fun notificationsOfSubscriptionsRead(): Job = viewModelScope.launch {
        notificationsOfSubscriptionsReadUseCase.execute()
    }
}
