/*
 * Pages through incoming subscription requests, keeps every loaded user in one list, and publishes
 * that list to the UI as request items through a state flow. onStart resets to page 1, and
 * loadNextPage asks for the following page. Each successful page is appended, and the whole list
 * is rebuilt and emitted. Accepting or rejecting a user calls the matching use case and, on
 * success, drops that user and emits again. The isLoading flag is shared by all these paths and
 * makes loadNextPage do nothing while a request or emit is in progress.
 */
package com.norlarex.app.ui.friends.manage.subscribers

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.usecases.subs.AcceptRequestForSubscribeUseCase
import com.norlarex.app.core.domain.usecases.subs.GetIncomingRequestsForSubscriptionUseCase
import com.norlarex.app.core.domain.usecases.subs.RejectRequestForSubscribeUseCase
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.friends.forsubs.SubsRequestItem
import com.norlarex.app.ui.friends.forsubs.items.SubscriberRequestItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ManageSubscribersViewModel @Inject constructor(
    private val getIncomingRequestsForSubscriptionUseCase: GetIncomingRequestsForSubscriptionUseCase,
    private val acceptRequestForSubscribeUseCase: AcceptRequestForSubscribeUseCase,
    private val rejectRequestForSubscribeUseCase: RejectRequestForSubscribeUseCase,
) :
    NorlaRexViewModel() {

    data class ManageSubscribersState(
        val list: List<SubsRequestItem>,
    )

    /**
     * Starts with an empty list, so collectors get a value before the first page arrives.
     */
    private val _state = MutableStateFlow(ManageSubscribersState(emptyList()))
    val state: StateFlow<ManageSubscribersState> = _state.asStateFlow()

    private var allData: MutableList<UserInfo> = mutableListOf()

    private var page: Int = 1
    private var isLoading = false
    private var isEnd = false
    /**
     * Holds only the most recent load, which is the one onStart cancels.
     */
    private var loadJob: Job? = null

    /**
     * Restarts from page 1 and drops the users loaded so far. A request still running is
     * cancelled, so its result is not appended to the cleared list.
     */
    fun onStart(){
        page = 1
        allData.clear()
        loadJob?.cancel()
        getSubscriberRequests(page)
    }

    private fun clearData() {
        page = 1
        allData = mutableListOf()
    }

    fun loadNextPage() {
        // While a load is running, further calls are ignored. For example, with page 1 loading,
        // repeated calls leave page at 1; once isLoading clears, the next call sets page to 2.
        if (!isLoading) {
            page++
            getSubscriberRequests(page)
        }
    }

    /**
     * The page parameter shadows the field, so the failure branch steps back the field through the
     * qualified this.
     */
    private fun getSubscriberRequests(page: Int) {
        isLoading = true
        loadJob = viewModelScope.launch {
            val request = getIncomingRequestsForSubscriptionUseCase.execute(page)
            when (request) {
                is ResultWrapper.Failure -> {
                    // On failure the previous list stays in state unchanged, and the page steps
                    // back so that loadNextPage asks for the failed page again.
                    this@ManageSubscribersViewModel.page--
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    // A null or empty page sets isEnd and keeps the list already in state.
                    // isLoading is cleared here because no emit follows on this path.
                    if (request.value.requests.isNullOrEmpty()) {
                        isEnd = true
                        isLoading = false
                    } else {
                        // The null check above makes the non-null assertion hold.
                        allData.addAll(request.value.requests!!)
                        prepareForUI(allData)
                    }
                }
            }
        }
    }

    /**
     * Builds one item for every user in allData, so each emit carries the whole list, not only the
     * newest page.
     */
    private fun prepareForUI(allData: List<UserInfo>) {
        val items: MutableList<SubsRequestItem> = mutableListOf()

        allData.forEach {
            val item = SubscriberRequestItem(it)
            items.add(item)
        }

        viewModelScope.launch {
            _state.emit(ManageSubscribersState(list = items))
            // keep the loading flag set briefly so the list can settle before the next page request
            delay(100)
            // On the success paths of loading, accepting and rejecting, this is where isLoading is
            // cleared.
            isLoading = false
        }
    }

    fun acceptSubscriptionClick(user: UserInfo){
        // While this is set, loadNextPage does nothing until the call fails or the following emit
        // and delay finish.
        isLoading = true
        viewModelScope.launch {
            val request = acceptRequestForSubscribeUseCase.execute(user.id)
            when (request) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    // Removes the first element equal to user. On failure, the list and the state
                    // stay as they were.
                    allData.remove(user)
                    prepareForUI(allData)
                }
            }
        }
    }


    /**
     * Follows the same flow as acceptSubscriptionClick, using the reject use case.
     */
    fun rejectSubscriptionClick(user: UserInfo){
        isLoading = true
        viewModelScope.launch {
            val request = rejectRequestForSubscribeUseCase.execute(user.id)
            when (request) {
                is ResultWrapper.Failure -> {
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    allData.remove(user)
                    prepareForUI(allData)
                }
            }
        }
    }

}
