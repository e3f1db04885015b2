/*
 * Backs a subscribers screen: it searches the user's subscribers and other users by typed text,
 * pages through the results, removes subscribers and publishes a rebuilt SubsList through state.
 * Typed text goes through searchTextChanged into a debounced flow, which is collected only between
 * onResume and onPause. A new query clears the accumulated data and fetches page 1, while a
 * repeated query reloads only page 1. getSearchResult appends each page to allData, and every
 * successful load or removal passes through prepareForUI, which builds the item list, emits it and
 * clears isLoading after a short delay. The fields isLoading, isEnd and page are shared by all of
 * these calls and guard loadNextPage.
 */
package com.norlarex.app.ui.friends.subscribers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.usecases.subs.RemoveSubscribersUseCase
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscribersUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.friends.forsubs.SubsList
import com.norlarex.app.ui.friends.forsubs.SubsSingleLiveEvents
import com.norlarex.app.ui.friends.forsubs.items.AllUsersEmptyItem
import com.norlarex.app.ui.friends.forsubs.items.AllUsersTitleItem
import com.norlarex.app.ui.friends.forsubs.items.IncRequestsItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscribersEmptyItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscribersTitleItem
import com.norlarex.app.ui.friends.forsubs.items.SearchItem
import com.norlarex.app.ui.friends.forsubs.items.SubscriberItem
import com.norlarex.app.ui.friends.forsubs.items.UserForSubscriberItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class SubscribersViewModel @Inject constructor(
        private val searchInMySubscribersUseCase: SearchInMySubscribersUseCase,
        private val removeSubscribersUseCase: RemoveSubscribersUseCase
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    //========= Vars  =========//
    private val _state = MutableStateFlow<SubsList?>(null)
    /**
     * Stays null until prepareForUI emits its first list.
     */
    val state: StateFlow<SubsList?> = _state.asStateFlow()

    /**
     * Buffered channel read through receiveAsFlow, so each event goes to only one collector.
     */
    private val _nav = Channel<SubsSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<SubsSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * A StateFlow skips a value equal to its current one, so the debounced collector does not
     * rerun when the same text is emitted again.
     */
    private val _searchedText = MutableStateFlow<String>("")
    /**
     * Updated at once on every text change; paging, refresh and item building read this value, not
     * the debounced one.
     */
    private var _currentSearchedText: String = ""
    val currentSearchedText: String
        get() = _currentSearchedText
    /**
     * The query whose results are currently held in allData; getSearchResult compares against it
     * to drop stale responses.
     */
    private var _lastSearchedText = ""

    private var allData: SearchInSubsResponse = clearData()
    private var isLoading: Boolean = false
    private var page: Int = 0
    private var isEnd: Boolean = false

    private var job: Job? = null

    //========= Lifecycle  =========//
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A new collector first receives the StateFlow's current value, so each resume runs one
        // pass with the present text after 500 ms without further changes.
        job = _searchedText.debounce(500).onEach {
            // Example: on the first resume with empty text and page 0, a full search runs; on a
            // later resume with the same text and page 1, only page 1 is reloaded.
            if (it != _lastSearchedText || (_lastSearchedText == "" && page == 0)) {
                _lastSearchedText = it
                allData = clearData()
                getSearchResult(it, page)
            } else {
                updateOnlyTop(_lastSearchedText, page)
            }
        }.launchIn(viewModelScope)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Only text collection stops; requests already launched in viewModelScope still finish.
        job?.cancel()
    }

    //========= Work  =========//
    private fun clearData() : SearchInSubsResponse {
        // Resetting page to 0 makes the next getSearchResult request page 1.
        isEnd = false
        page = 0
        return SearchInSubsResponse(emptyList(), emptyList(), null, 0, 0L)
    }

    fun loadNextPage() {
        if (!isLoading && !isEnd) {
            getSearchResult(_currentSearchedText, page)
        }
    }

    /**
     * Page numbers sent to the use case start at 1, so the page argument 0 requests page 1.
     */
    fun getSearchResult(text: String, page: Int) {
        isLoading = true
        viewModelScope.launch {
            when(val result = searchInMySubscribersUseCase.execute(text.lowercase(), page + 1)) {
                is ResultWrapper.Success -> {
                    // A response for a query that is no longer the last searched one leaves
                    // allData untouched.
                    if (text != _lastSearchedText) return@launch
                    // Advances the field, not the page parameter, so loadNextPage requests the
                    // following page next time.
                    this@SubscribersViewModel.page++
                    if (result.value.subs.count() + result.value.users.count() < 30) {
                        isEnd = true
                    }
                    // Lists are appended to the earlier pages, while requests and both counts come
                    // only from the newest response.
                    val subs = mutableListOf<UserInfo>()
                    subs.addAll(allData.subs)
                    subs.addAll(result.value.subs)

                    val users = mutableListOf<UserInfo>()
                    users.addAll(allData.users)
                    users.addAll(result.value.users)
                    allData = SearchInSubsResponse(subs, users, result.value.requests,
                            result.value.requestsCount, result.value.subsCount)
                    prepareForUI(allData)
                }
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
            }
        }
    }

    fun updateOnlyTop(text: String, page: Int) {
        isLoading = true
        viewModelScope.launch {
            when(val result = searchInMySubscribersUseCase.execute(text.lowercase(), 1)) {
                is ResultWrapper.Success -> {
                    // Page 1 replaces what was loaded, so paging goes on from page 1.
                    this@SubscribersViewModel.page = 1
                    isEnd = result.value.subs.count() + result.value.users.count() < 30
                    allData = SearchInSubsResponse(result.value.subs, result.value.users, result.value.requests,
                            result.value.requestsCount, result.value.subsCount)
                    prepareForUI(allData)
                }
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
            }
        }
    }

    /**
     * The current text is set before the emit, so a list built meanwhile already shows the new
     * text in its SearchItem.
     */
    fun searchTextChanged(text: String) {
        viewModelScope.launch {
            _currentSearchedText = text
            _searchedText.emit(text)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // clearData sets page to 0, so the call below fetches page 1 of the current text.
            allData = clearData()
            getSearchResult(_currentSearchedText, page)
        }
    }

    fun removeSubscriberClick(user: UserInfo) {
        isLoading = true
        viewModelScope.launch {
            when(removeSubscribersUseCase.execute(listOf(user.id))) {
                is ResultWrapper.Success -> {
                    val subs = allData.subs.toMutableList()
                    // Removes the first element equal to user, and subsCount drops by exactly one
                    // whether or not a match was found.
                    subs.remove(user)
                    allData = allData.copy(subs = subs, subsCount = allData.subsCount - 1)
                    prepareForUI(allData)
                }
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
            }
        }
    }

    /**
     * The top section gets the search field and, when requests exist, the incoming requests item;
     * the subs section gets the titled subscriber and user rows.
     */
    private fun prepareForUI(response: SearchInSubsResponse) {
        val subsList = SubsList()
        subsList.subsCount = response.subsCount
        subsList.subsTop.add(
                SearchItem(text = _currentSearchedText)
        )

        //Add requests if exist
        response.requests?.let { requests ->
            subsList.subsTop.add(
                    IncRequestsItem(requests, response.requestsCount)
            )
        }

        //Only if there is data or an active search
        if (!(response.subs.isEmpty() && response.users.isEmpty() && _currentSearchedText.length <= 0)) {
            //Add subscribers
            if (!response.subs.isEmpty()) {
                // Rows are built only when there is data or search text. With search text, an
                // empty section still gets its title followed by an empty item naming the text,
                // for example MySubscribersTitleItem then MySubscribersEmptyItem for "ann".
                subsList.subs.add(
                        MySubscribersTitleItem()
                )
                for (user in response.subs) {
                    subsList.subs.add(
                            SubscriberItem(user = user)
                    )
                }
            } else if (_currentSearchedText.length > 0) {
                subsList.subs.add(
                        MySubscribersTitleItem()
                )
                subsList.subs.add(
                        MySubscribersEmptyItem(_currentSearchedText)
                )
            }

            //Add all other users
            if (!response.users.isEmpty()) {
                // Other users follow the subscribers in the same list, using the same title, rows
                // or empty-item rule.
                subsList.subs.add(
                        AllUsersTitleItem()
                )
                for (user in response.users) {
                    subsList.subs.add(
                            UserForSubscriberItem(user = user)
                    )
                }
            } else if (_currentSearchedText.length > 0) {
                subsList.subs.add(
                        AllUsersTitleItem()
                )
                subsList.subs.add(
                        AllUsersEmptyItem(_currentSearchedText)
                )
            }
        }

        //Pass to UI
        viewModelScope.launch {
            _state.emit(subsList)
            // isLoading is cleared 100 ms after the emit, so loadNextPage cannot start another
            // page before the UI has received this list.
            delay(100)
            isLoading = false
        }
    }
}
