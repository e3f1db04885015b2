/*
 * Loads the user's booked wishes in pages, filtered by search text. While the screen is resumed,
 * each debounced text change resets paging and fetches the first page. loadNextPage then appends
 * later pages until one holds fewer than 30 items. Results gather in allData and go out as a
 * copied list through state. Clicks go out once each through nav.
 */
package com.norlarex.app.ui.profile.wishesbookedbyme

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishShortInfo
import com.norlarex.app.core.domain.usecases.wish.GetAllMyBookWishesUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.wishlists.browseotherwishlist.WishShortInfoScreen
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class WishBookedViewModel @Inject constructor(
    private val getAllMyBookWishesUseCase: GetAllMyBookWishesUseCase
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    private val _state = MutableStateFlow<List<WishShortInfo>?>(null)
    val state = _state.asStateFlow()

    private val _nav = Channel<WishBookedSingleLiveEvents>(Channel.BUFFERED)
    val nav = _nav.receiveAsFlow()

    private var page = 0
    private var isFull = false
    private var job: Job? = null
    private var requestJob: Job? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        allData = mutableListOf()
        page = 0
        isFull = false
        isLoading = true
        // The StateFlow replays its current text on collection, so the first page loads 300 ms
        // after resume even if nothing is typed.
        job = _searchedText.debounce(300)
            .onEach {
                allData = mutableListOf()
                page = 0
                isFull = false
                isLoading = true
                getSearchResult(it)
            }.launchIn(viewModelScope)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        job?.cancel()
    }

    private val _searchedText: MutableStateFlow<String> = MutableStateFlow("")
    val searchedText: StateFlow<String>
        get() = _searchedText

    private var allData = mutableListOf<WishShortInfo>()

    private var isLoading = true

    fun loadNextPage() {
        if (isLoading || isFull) {
            return
        }
        // page counts from zero while the use case receives page + 1, so the first request asks
        // for page 1.
        page++
        getSearchResult(_searchedText.value)
    }

    private fun getSearchResult(text: String) {
        isLoading = true
        // Cancelling the earlier request stops a stale page from being appended after a new search
        // has reset allData.
        requestJob?.cancel()
        requestJob = viewModelScope.launch {
            when (val result = getAllMyBookWishesUseCase.execute(page + 1, text)) {
                is ResultWrapper.Failure -> {
                    // Undoes the increment so the same page is retried. After a failed first page,
                    // page becomes -1, and the next loadNextPage raises it to 0 and asks for page
                    // 1 again.
                    page--
                    isLoading = false
                }
                is ResultWrapper.Success -> {
                    // a page shorter than 30 items means there is nothing more to load
                    if (result.value.wishes.size < 30) {
                        isFull = true
                    }
                    allData.addAll(result.value.wishes)
                    // Emitting allData itself would equal the value already held, so StateFlow
                    // would skip it; the copy makes each new page visible.
                    _state.emit(allData.toList())

                    // Keeps loadNextPage blocked for 100 ms after the new items are emitted.
                    delay(100)
                    isLoading = false
                }
            }
        }
    }

    fun searchTextChanged(text: String) {
        viewModelScope.launch {
            _searchedText.emit(text)
        }
    }

    fun itemClick(item: WishShortInfoScreen) {
        viewModelScope.launch {
            // The buffered channel holds events while nothing collects, and receiveAsFlow hands
            // each event to one collector only.
            _nav.send(WishBookedSingleLiveEvents.ToWish(item.id))
        }
    }
}
