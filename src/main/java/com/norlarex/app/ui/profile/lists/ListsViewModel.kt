/*
 * Loads a user's wishlists page by page, plus their nickname, and publishes both through one state
 * flow, with errors sent as one-off events. setUserId resets paging and starts both loads, then
 * loadNextPage fetches further pages until a short page marks the end. Each successful page is
 * appended to allData and the whole list is re-emitted, together with whether the viewed user is
 * the current one. Profile failures are ignored, while list failures send a network error on nav.
 */
package com.norlarex.app.ui.profile.lists

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase
import com.norlarex.app.core.domain.usecases.user.GetOtherProfileByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ListsViewModel @Inject constructor(
    private val getWishlistsByUserUseCase: GetWishlistsByUserUseCase,
    private val getOtherProfileByIdUseCase: GetOtherProfileByIdUseCase,
    private val getMyIdUseCase: GetMyIdUseCase,
) : NorlaRexViewModel() {

    /**
     * Read inside each list request, so a change applies from the next page fetched.
     */
    var defaultWishListName: String? = null

    private var userId = 0
    private var myId = 0
    /**
     * Counts pages loaded so far; requests ask for page + 1, so the first asks for page 1.
     */
    private var page = 0
    /**
     * Together with isEnd, stops loadNextPage from starting a request while one runs or after the
     * last page.
     */
    private var isLoading = false
    private var isEnd = false
    private val _state = MutableStateFlow(OtherListsData())
    val state = _state.asStateFlow()

    /**
     * Buffered so events wait until collected; receiveAsFlow hands each event to a single
     * collector.
     */
    private val _nav: Channel<ListsSingleLiveEvents> = Channel(Channel.BUFFERED)
    val nav = _nav.receiveAsFlow()

    private var allData = mutableListOf<WishListInfo>()

    fun setUserId(userId: Int) {
        this.userId = userId
        // Drops pages of any previous user so lists don't mix.
        allData = mutableListOf()
        page = 0
        isLoading = false
        isEnd = false
        getLists()
        getUserProfile()
    }

    fun getUserId() = userId

    fun loadNextPage() {
        if (!isLoading && !isEnd) {
            getLists()
        }
    }

    private fun getUserProfile() {
        viewModelScope.launch {
            getOtherProfileByIdUseCase.execute(userId).let { res ->
                when (res) {
                    is ResultWrapper.Failure -> {}
                    is ResultWrapper.Success -> {
                        _state.emit(
                            _state.value.copy(
                                nickname = res.value.nickname
                            )
                        )
                    }
                }
            }
        }
    }

    private fun getLists() {
        viewModelScope.launch {
            isLoading = true
            // Fetched on every page and compared with userId to set isMine.
            myId = getMyIdUseCase.execute()
            getWishlistsByUserUseCase.execute(userId, page + 1, defaultWishListName).let { res ->
                when (res) {
                    is ResultWrapper.Failure -> {
                        isLoading = false
                        _nav.send(ListsSingleLiveEvents.ShowError(ListsErrors.NETWORK))
                    }
                    is ResultWrapper.Success -> {
                        val newData = res.value.lists
                        val endSize = 30
                        // A page under 30 items ends paging, e.g. 12 items sets isEnd; size is
                        // checked before filtering, so 30 items with skipped ones still allows
                        // another page.
                        if (newData.size < endSize) {
                            isEnd = true
                        }
                        // Lists without an id (null or 0) are skipped
                        allData.addAll(newData.filter { it.id ?: 0 != 0 })
                        _state.emit(
                            _state.value.copy(
                                lists = allData.toList(),
                                isMine = userId == myId
                            )
                        )
                        // Advances only on success, so after a failure the next loadNextPage
                        // retries the same page.
                        page++
                        isLoading = false
                    }
                }
            }
        }
    }
}
