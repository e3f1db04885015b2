/*
 * Runs a paged search over the user's subscriptions and other users, and turns the results into a
 * list of screen items. Typed text goes into a state flow that is debounced by 500 ms. Only while
 * the screen is resumed does a collector pick up that text and start a fetch. Each successful page
 * is merged into allData, then prepareForUI rebuilds a SubsList and emits it on state. Removing a
 * subscription or sending a request calls the server first and then edits allData locally, without
 * fetching again. The isLoading flag is set by every request and is what loadNextPage checks.
 */
package com.norlarex.app.ui.friends.subscriptions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.usecases.subs.RemoveSubscriptionsUseCase
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscriptionsUseCase
import com.norlarex.app.core.domain.usecases.subs.SendRequestForSubscriptionUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.friends.forsubs.SubsList
import com.norlarex.app.ui.friends.forsubs.SubsSingleLiveEvents
import com.norlarex.app.ui.friends.forsubs.items.AllUsersEmptyItem
import com.norlarex.app.ui.friends.forsubs.items.AllUsersTitleItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscriptionsEmptyItem
import com.norlarex.app.ui.friends.forsubs.items.MySubscriptionsTitleItem
import com.norlarex.app.ui.friends.forsubs.items.OutcRequestsItem
import com.norlarex.app.ui.friends.forsubs.items.SearchItem
import com.norlarex.app.ui.friends.forsubs.items.SubscriptionItem
import com.norlarex.app.ui.friends.forsubs.items.UserForSubscriptionItem
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SubscriptionsViewModel @Inject constructor(
    private val searchInMySubscriptionsUseCase: SearchInMySubscriptionsUseCase,
    private val sendRequestForSubscriptionUseCase: SendRequestForSubscriptionUseCase,
    private val removeSubscriptionsUseCase: RemoveSubscriptionsUseCase
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    /**
     * Stays null until the first successful fetch or action builds a list.
     */
    private val _state: MutableStateFlow<SubsList?> = MutableStateFlow(null)
    val state: StateFlow<SubsList?> = _state.asStateFlow()
    private val _nav = Channel<SubsSingleLiveEvents>(Channel.BUFFERED)
    val nav = _nav.receiveAsFlow()

    /**
     * Set to true when each request starts. It is cleared on failure, or 100 ms after a new list
     * is emitted. Only loadNextPage reads it.
     */
    private var isLoading: Boolean = false
    /**
     * Holds the latest typed text. As a StateFlow it drops an emission equal to the current value,
     * and a new collector gets the current value straight away.
     */
    private var searchedText = MutableStateFlow<String>("")
    var currentSearchedText: String = ""
        private set
    /**
     * The text whose results are held in allData. The debounced collector compares new text
     * against it.
     */
    private var lastSearchedText: String = ""
    private var isEnd: Boolean = false
    private var allData: SearchInSubsResponse = clearData()
    /**
     * Counts the pages loaded so far. The server page number sent is one more than this.
     */
    private var page: Int = 0
    /**
     * The debounced collector, which lives from onResume until onPause.
     */
    private var job : Job? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        job = searchedText.debounce(500).onEach {
            // A new collector gets the current text again after every resume. If that text matches
            // the loaded one and something was searched or loaded, only page 1 is fetched again.
            // For example, the first resume with "" and page 0 takes the else branch and does a
            // full first load.
            if ((it == lastSearchedText) and ((lastSearchedText != "") or (page != 0))) {
                updateOnlyTop(lastSearchedText, page)
            } else {
                lastSearchedText = it
                // clearData sets page back to 0, so the next line asks for server page 1.
                allData = clearData()
                getSearchResult(it, page)
            }
        }.launchIn(viewModelScope)
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // After this, typing does not start a search until the next resume.
        job?.cancel()
    }

    private fun clearData(): SearchInSubsResponse {
        isEnd = false
        page = 0

        return SearchInSubsResponse(
            users = emptyList(),
            subs = emptyList(),
            requests = null,
            requestsCount = 0,
            subsCount = 0
        )
    }

    fun loadNextPage() {
        // Both flags are always read, because and/or here do not short-circuit.
        if (isLoading.not() and isEnd.not()) {
            getSearchResult(currentSearchedText, page)
        }
    }

    fun getSearchResult(text: String, page: Int) {
        isLoading = true
        viewModelScope.launch {
            // The text is lowercased with the root locale. With page 0 this asks for page 1, and
            // after success the next loadNextPage asks for page 2.
            val response = searchInMySubscriptionsUseCase.execute(text.lowercase(Locale.ROOT), page + 1)
            when (response) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    // The parameter named page hides the property, so the property is named
                    // through the class.
                    this@SubscriptionsViewModel.page += 1
                    // A page with fewer than 30 combined entries counts as the last one. For
                    // example, 18 subs and 7 users make 25, so isEnd becomes true.
                    if (response.value.subs.size + response.value.users.size < 30) {
                        isEnd = true
                    }
                    // New subs and users are added after the old ones. The requests and both
                    // counts are simply taken from the latest response.
                    val newSubs = mutableListOf<UserInfo>()
                    newSubs.addAll(allData.subs)
                    newSubs.addAll(response.value.subs)
                    val newUsers = mutableListOf<UserInfo>()
                    newUsers.addAll(allData.users)
                    newUsers.addAll(response.value.users)
                    allData = SearchInSubsResponse(
                        subs = newSubs,
                        users = newUsers,
                        requests = response.value.requests,
                        requestsCount = response.value.requestsCount,
                        subsCount = response.value.subsCount
                    )
                    prepareForUI(allData)
                }
            }
        }
    }

    /**
     * Fetches page 1 again and replaces what was loaded with it, so paging goes on from page 1.
     */
    fun updateOnlyTop(text: String, page: Int) {
        isLoading = true
        viewModelScope.launch {
            val response = searchInMySubscriptionsUseCase.execute(text.lowercase(Locale.ROOT), 1)
            when (response) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    this@SubscriptionsViewModel.page = 1
                    // Replaces isEnd rather than only setting it, so a full first page turns
                    // paging back on.
                    isEnd = response.value.subs.size + response.value.users.size < 30
                    allData = SearchInSubsResponse(
                        subs = response.value.subs,
                        users = response.value.users,
                        requests = response.value.requests,
                        requestsCount = response.value.requestsCount,
                        subsCount = response.value.subsCount
                    )
                    prepareForUI(allData)
                }
            }
        }
    }

    fun searchTextChanged(text: String) {
        viewModelScope.launch {
            // This is set before the debounce, so loadNextPage, refresh and prepareForUI use the
            // text as typed right now.
            currentSearchedText = text
            searchedText.emit(text)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Resets page to 0, so the full reload starts at server page 1. It does not check
            // isLoading.
            allData = clearData()
            getSearchResult(currentSearchedText, page)
        }
    }


    fun removeSubscriptionClick(user: UserInfo) {
        isLoading = true
        viewModelScope.launch {
            val response = removeSubscriptionsUseCase.execute(listOf(user.id))
            when (response) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    val newList = allData.subs.toMutableList()
                    // Drops the first entry equal to user. The count is then lowered by one
                    // without fetching again.
                    newList.remove(user)
                    allData = allData.copy(
                        subs = newList,
                        subsCount = allData.subsCount - 1
                    )
                    prepareForUI(allData)
                }
            }
        }
    }

    fun subscribeClick(user: UserInfo) {
        isLoading = true
        viewModelScope.launch {
            val response = sendRequestForSubscriptionUseCase.execute(user.id)
            when (response) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    val newList = allData.users.toMutableList()
                    newList.remove(user)
                    allData = allData.copy(
                        users = newList,
                        requests = user,
                        requestsCount = allData.requestsCount + 1,
                    )
                    prepareForUI(allData)
                }
            }
        }
    }


    private fun prepareForUI(response: SearchInSubsResponse) {
        // Built fresh on every call. The first top item is always the search field holding the
        // current text.
        val newState = SubsList()
        newState.subsCount = response.subsCount
        newState.subsTop.add(SearchItem(currentSearchedText))

        response.requests?.let {
            newState.subsTop.add(
                OutcRequestsItem(
                    it,
                    response.requestsCount,
                )
            )
        }
        // With no data and no search text, the body list stays empty. When text is set, each empty
        // section shows its title and an empty item.
        if (!response.subs.isEmpty() || !response.users.isEmpty() || currentSearchedText.isNotEmpty()) {

            if (response.subs.isNotEmpty()) {
                newState.subs.add(MySubscriptionsTitleItem())

                for (subscription in response.subs) {
                    newState.subs.add(SubscriptionItem(subscription))
                }
            } else if (currentSearchedText.isNotEmpty()) {
                newState.subs.add(MySubscriptionsTitleItem())
                newState.subs.add(MySubscriptionsEmptyItem(currentSearchedText))
            }

            if (response.users.isNotEmpty()) {
                newState.subs.add(AllUsersTitleItem())

                for (user in response.users) {
                    newState.subs.add(
                        UserForSubscriptionItem(
                            user
                        )
                    )
                }
            } else if (currentSearchedText.isNotEmpty()) {
                newState.subs.add(AllUsersTitleItem())
                newState.subs.add(AllUsersEmptyItem(currentSearchedText))
            }
        }

        viewModelScope.launch {
            _state.emit(newState)
            // isLoading stays true for 100 ms after the list is emitted, so loadNextPage calls in
            // that window do nothing.
            delay(100)
            isLoading = false
        }
    }
}
