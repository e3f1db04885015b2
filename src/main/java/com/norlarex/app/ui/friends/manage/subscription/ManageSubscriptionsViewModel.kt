/*
 * Pages through the subscription requests the user has sent and shows them as one growing list.
 * Every loaded UserInfo is kept in allData, and the whole list is republished as
 * SubscriptionRequestItem rows through a StateFlow. onStart resets paging and loads the first
 * page, and loadNextPage fetches further pages. Revoking a request removes that user and
 * republishes the list. The isLoading flag is shared by all these paths and gates paging.
 */
package com.norlarex.app.ui.friends.manage.subscription

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.usecases.subs.GetSentRequestsForSubscriptionUseCase
import com.norlarex.app.core.domain.usecases.subs.RevokeSubscriptionRequestUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.friends.forsubs.SubsRequestItem
import com.norlarex.app.ui.friends.forsubs.items.SubscriptionRequestItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ManageSubscriptionsViewModel @Inject constructor(
    private val getSentRequestsForSubscriptionUseCase: GetSentRequestsForSubscriptionUseCase,
    private val revokeSubscriptionRequestUseCase: RevokeSubscriptionRequestUseCase
    ): NorlaRexViewModel() {
    /**
     * Counts pages loaded successfully; requests ask for page + 1, so after two pages the next
     * call is execute(3).
     */
    private var page: Int = 0
    /**
     * Set once a successful response has no requests; only onStart clears it, so paging stops
     * until then.
     */
    private var isEnd: Boolean = false
    private var isLoading: Boolean = false
    private var loadJob: Job? = null
    data class ManageSubscriptionsState(val list: List<SubsRequestItem> )

    private val _state = MutableStateFlow(ManageSubscriptionsState(listOf()))
    private val state = _state.asStateFlow()
    fun getState(): StateFlow<ManageSubscriptionsState> = state
    /**
     * Holds users from every page loaded so far, and each emitted state is rebuilt from all of it.
     */
    private var allData = mutableListOf<UserInfo>()

    fun onStart() {
        page = 0
        isEnd = false
        allData.clear()
        // A request still running is cancelled, so its result is not appended to the freshly
        // cleared list, and the first page is requested again.
        loadJob?.cancel()
        getSubscriptionsRequests()

    }
    fun loadNextPage() {
        // Stops a second request from starting while a load or a revoke is still in progress.
        if (!isLoading && !isEnd)
            getSubscriptionsRequests()
    }
    private fun getSubscriptionsRequests() {
        isLoading = true
        loadJob = viewModelScope.launch {
            when (val pageResult = getSentRequestsForSubscriptionUseCase.execute(page + 1)) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    // Counted even when the page turns out empty, but isEnd then blocks further
                    // requests.
                    page++
                    val addPage = pageResult.value.requests
                    // On a non-empty page isLoading stays set here and is cleared later by
                    // prepareForUI.
                    if (addPage.isNullOrEmpty()) {
                        isEnd = true
                        isLoading = false
                    } else {
                        allData.addAll(addPage)
                        prepareForUI(allData)
                    }
                }
            }
        }
    }

    private fun prepareForUI(result: List<UserInfo>) {
        val items = mutableListOf<SubsRequestItem>()
        for (i in result) {
            items.add(SubscriptionRequestItem(i))
        }
        viewModelScope.launch {
            _state.emit(ManageSubscriptionsState(items))
            // keep the loading flag set briefly so the list can settle before the next page request
            delay(100)
            isLoading = false
        }
    }

    fun revokeSubscriptionClick(user: UserInfo) {
        // Blocks page loads during the revoke, so allData is not changed by two coroutines at
        // once.
        isLoading = true
        viewModelScope.launch {
            when (val result = revokeSubscriptionRequestUseCase.execute(user.id)) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    // Removes only the first element equal to user; the list is then rebuilt
                    // without it.
                    allData.remove(user)
                    prepareForUI(allData)
                }
            }

        }
    }
}
