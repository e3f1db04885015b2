/*
 * Keeps a paged, searchable list of the user's subscribers and marks which of them are chosen as
 * viewers. Pages from searchInMySubscribersUseCase are appended to allData. Each change to the
 * data or to the choice rebuilds the AddViewerItem rows and publishes them through state.
 * setSelected seeds the choice and loads the first page if none has loaded, and the search, paging
 * and click methods then drive loading and selection. Errors and the final choice go out once each
 * through the nav channel.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addviewers

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.domain.usecases.subs.SearchInMySubscribersUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddViewersViewModel @Inject constructor(
    private val searchInMySubscribersUseCase: SearchInMySubscribersUseCase,
    private val getWishlistByIdUseCase: GetWishlistByIdUseCase,
) : NorlaRexViewModel() {

    /**
     * isEnd stops paging after a short page, and isLoading blocks a second request while one is
     * running.
     */
    private var isEnd = false
    private var isLoading = false
    private var page = 0
    /**
     * Held so that a new search string can cancel the request still in flight.
     */
    private var loadJob: Job? = null

    private val _state = MutableStateFlow<List<AddViewerItem>>(emptyList())
    val state: StateFlow<List<AddViewerItem>> = _state.asStateFlow()

    /**
     * Buffered, so events sent while nothing collects wait in the buffer, and receiveAsFlow hands
     * each event to a single collector.
     */
    private val _nav = Channel<AddViewersSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<AddViewersSingleLiveEvents> = _nav.receiveAsFlow()

    private var allData = mutableListOf<UserInfo>()
    /**
     * Chosen users, unique by id. A new search does not clear them, so a choice survives when
     * allData is reset.
     */
    private val selectedViewers = mutableListOf<UserInfo>()
    private var searchString = ""

    fun loadNextPage() {
        if (isLoading || isEnd) return
        getSubscribers()
    }

    fun setSearchString(searchString: String) {
        // A new string cancels any page still loading. The paging state then resets and loading
        // starts again from the first page.
        if (this.searchString != searchString) {
            loadJob?.cancel()
            isLoading = true
            page = 0
            isEnd = false
            allData.clear()
            this.searchString = searchString
            getSubscribers()
        }
    }

    private fun getSubscribers() {
        isLoading = true
        loadJob = viewModelScope.launch {
            // The request asks for page + 1, so the first call after a reset fetches page 1.
            val result = searchInMySubscribersUseCase.execute(searchString, page + 1)
            when (result) {
                is ResultWrapper.Success -> {
                    // For example, page 0 with 30 results becomes page 1 and leaves isEnd false; a
                    // following reply of 12 sets isEnd and paging stops.
                    page++
                    val data = result.value.subs
                    // A page shorter than 30 items means there is nothing more to load
                    if (data.size < 30) {
                        isEnd = true
                        isLoading = false
                    }
                    allData.addAll(data)
                    prepareForUI()
                    // isLoading stays true until this delay ends, so loadNextPage calls made while
                    // the new rows are laid out are ignored.
                    delay(100)
                    isLoading = false
                }

                is ResultWrapper.Failure -> {
                    isLoading = false
                    // page is not advanced on failure, so a later loadNextPage asks for the same
                    // page again.
                    _nav.send(AddViewersSingleLiveEvents.ShowError(AddViewersErrors.NETWORK))
                }
            }
        }
    }

    private fun prepareForUI() {
        // Rebuilds every row from allData and marks a row selected when its id is among the chosen
        // ids; a chosen user who is not in the loaded pages gets no row.
        val needData = mutableListOf<AddViewerItem>()
        val ids = selectedViewers.map { it.id }
        allData.forEach {
            val selected = ids.contains(it.id)
            needData.add(AddViewerItem(it, selected))
        }
        viewModelScope.launch {
            _state.emit(needData)
        }
    }

    fun plusClick(item: AddViewerItem) {
        // A user whose id is already chosen is not added again, so repeated taps never duplicate a
        // user.
        val need = selectedViewers.firstOrNull { it.id == item.user.id}
        if (need == null) {
            selectedViewers.add(item.user)
        }
        prepareForUI()
    }

    fun crossClick(item: AddViewerItem) {
        selectedViewers.removeIf { it.id == item.user.id }
        prepareForUI()
    }

    fun saveClick() {
        viewModelScope.launch {
            _nav.send(AddViewersSingleLiveEvents.Back(SelectViewersResult(selectedViewers)))
        }
    }

    fun setSelected(list: List<UserInfo>) {
        // Only users whose id is not already chosen are added, which keeps ids unique.
        selectedViewers.addAll(list.filter { user -> selectedViewers.none { it.id == user.id } })
        // page is still 0 only before the first successful load, so calling this again does not
        // restart paging.
        if (page == 0) loadNextPage()
    }
}
