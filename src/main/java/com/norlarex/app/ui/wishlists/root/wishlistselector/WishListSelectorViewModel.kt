/*
 * Loads the current user's wish lists page by page and publishes the growing list through a
 * StateFlow. It adds the lists to the IDs given by setWishIds and sends one-time UI events through
 * a buffered channel. init resets paging and loads the first page, and loadNextPage fetches more
 * only when no load is running and the last page has not been reached. setWishIds must be called
 * before setSelectedWishes for IDs to be sent, because without it an empty list goes to the use
 * case.
 */
package com.norlarex.app.ui.wishlists.root.wishlistselector

import androidx.lifecycle.viewModelScope

import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WishListSelectorViewModel @Inject constructor(
    private val getWishlistsByUserUseCase: GetWishlistsByUserUseCase,
    private val getMyIdUseCase: GetMyIdUseCase,
    private val addWishToListUseCase: AddWishToListUseCase
) : NorlaRexViewModel() {
    private val _state = MutableStateFlow<List<WishListInfo>>(emptyList())
    /**
     * receiveAsFlow hands each event to a single collector once. The buffer holds events sent
     * while no collector is active.
     */
    private val _nav = Channel<WishListSelectorLiveEvents>(Channel.BUFFERED)
    /**
     * Counts pages loaded successfully. Requests ask for page + 1, so the first request is for
     * page 1.
     */
    private var page = 0
    private var isEnd = false
    private var isLoading = false

    /**
     * A null value and an empty array are handled differently in setSelectedWishes.
     */
    private var wishIdsList: IntArray? = null
    private var allData = mutableListOf<WishListInfo>()

    val state: StateFlow<List<WishListInfo>> = _state.asStateFlow()
    val nav: Flow<WishListSelectorLiveEvents> = _nav.receiveAsFlow()

    fun setWishIds(ids: IntArray) {
        wishIdsList = ids
    }

    /**
     * Clears the shown list and the paging state before loading, so a reload starts again from
     * page 1.
     */
    fun init(): Job = viewModelScope.launch {
        _state.emit(emptyList())
        page = 0
        isEnd = false
        allData.clear()
        getLists()
    }

    fun getLists() {
        viewModelScope.launch {
            isLoading = true
            val result = getWishlistsByUserUseCase.execute(getMyIdUseCase.execute(), page + 1, null)
            when (result) {
                is ResultWrapper.Failure -> {
                    // page and isEnd stay unchanged, so the next call asks for the same page
                    // again.
                    isLoading = false
                    _nav.send(WishListSelectorLiveEvents.ShowError(WishListSelectorErrors.NETWORK))
                }

                is ResultWrapper.Success -> {
                    val data = result.value.lists
                    // A page shorter than 30 items is the last one
                    if (data.size < 30) {
                        // For example, 30 items leave paging open, while 29 items mark the end and
                        // stop loadNextPage.
                        isEnd = true
                    }
                    allData.addAll(data)
                    // toList emits a separate snapshot, so later addAll calls do not change a list
                    // collectors already hold.
                    _state.emit(allData.toList())
                    page += 1
                    isLoading = false
                }
            }
        }
    }

    fun loadNextPage() {
        if (!isLoading && !isEnd) {
            getLists()
        }
    }

    fun setSelectedWishes(wishList: WishListInfo?) {
        // An empty array returns without sending any event. A null array goes on and sends an
        // empty list.
        if (wishIdsList != null && wishIdsList!!.isEmpty()) return
        viewModelScope.launch{
            _nav.send(WishListSelectorLiveEvents.Loading(true))
            // With no list chosen, the loading indicator is shown and hidden again without any
            // request.
            if (wishList == null) {
                _nav.send(WishListSelectorLiveEvents.Loading(false))
                return@launch
            }
            // wishList.id must not be null, because the !! operator throws otherwise.
            val result = addWishToListUseCase.execute(wishList.id!!, wishIdsList?.toList() ?: emptyList(), null, null)
            when (result) {
                is ResultWrapper.Failure -> {
                    _nav.send(WishListSelectorLiveEvents.Loading(false))
                    _nav.send(WishListSelectorLiveEvents.ShowError(WishListSelectorErrors.NETWORK, R.string.error_connection))
                }
                is ResultWrapper.Success -> {
                    // Loading(false) is always sent before the result event, so the indicator is
                    // hidden before the screen leaves or shows the error.
                    _nav.send(WishListSelectorLiveEvents.Loading(false))
                    _nav.send(WishListSelectorLiveEvents.Back)
                }
            }
        }
    }

    sealed class WishListSelectorLiveEvents {
        data class ShowError(val error: WishListSelectorErrors, val textId: Int? = null) : WishListSelectorLiveEvents()
        data class Loading(val needShow: Boolean) : WishListSelectorLiveEvents()
        object Back : WishListSelectorLiveEvents()
    }

    enum class WishListSelectorErrors {
        NETWORK
    }
}
