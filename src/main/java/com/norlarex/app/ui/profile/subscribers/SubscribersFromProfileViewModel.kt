/*
 * Loads the subscribers of one user page by page and keeps every page received so far, exposing
 * the combined list as a state flow. Load failures are not put into the state; they go out as
 * one-off error events on a buffered channel. setUserId starts the first load, and loadNextPage
 * asks for more. The page, isEnd and isLoading fields carry the progress from one launched load to
 * the next.
 */
package com.norlarex.app.ui.profile.subscribers

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase
import com.norlarex.app.core.domain.usecases.subs.SearchInSubscribersUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SubscribersFromProfileViewModel @Inject constructor(
    private val searchInSubscribersUseCase: SearchInSubscribersUseCase,
    private val getMyIdUseCase: GetMyIdUseCase
) : NorlaRexViewModel() {

    private val _state = MutableStateFlow<List<UserInfo>>(listOf())
    val state: StateFlow<List<UserInfo>> = _state.asStateFlow()

    private val _nav = Channel<SubscribersFromProfileSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<SubscribersFromProfileSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * Holds every subscriber received so far, while state is always given a separate list built
     * from it.
     */
    private val allData = mutableListOf<UserInfo>()

    private var userId: Int = 0
    private var page: Int = 0
    private var isEnd: Boolean = false
    private var isLoading: Boolean = false

    /**
     * Stores the id and loads at the current page counter.
     */
    fun setUserId(userId: Int) {
        this.userId = userId
        getLists()
    }

    fun loadNextPage() {
        // Skips the request while a load is marked running or after the last page has arrived.
        if (!isLoading && !isEnd)
            getLists()
    }

    private fun getLists() {
        viewModelScope.launch {
            isLoading = true
            // The page field counts loaded pages, so the first request asks for page 1, with an
            // empty search string.
            when (val result = searchInSubscribersUseCase.execute(userId, "",page + 1)) {
                is ResultWrapper.Success -> {
                    val data = result.value

                    // A page with fewer than 30 entries is the last one
                    if (data.subs.size < 30) {
                        isEnd = true
                    }
                    // A new list is built for the state. For example, with 60 loaded and a final
                    // page of 12, it emits 72 entries and sets isEnd.
                    val newData = allData + data.subs
                    _state.emit(newData)
                    allData += data.subs
                    // The counter grows only on success, so after a failure the next call asks for
                    // the same page again.
                    page++
                    isLoading = false
                }
                is ResultWrapper.Failure -> {
                    isLoading = false
                    _nav.send(
                        SubscribersFromProfileSingleLiveEvents.ShowError(
                            SubscribersFromProfileErrors.NETWORK
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads the current user's id on each call and compares it with the given one.
     */
    fun isMyId(id: Int): Boolean = getMyIdUseCase.execute() == id
}
