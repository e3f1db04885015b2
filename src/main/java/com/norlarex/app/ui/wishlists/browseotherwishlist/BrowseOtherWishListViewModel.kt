/*
 * Loads another user's wish list and turns it into screen state, marking each wish as booked by
 * someone else or by the current user. A list is loaded by its id, by the owner's main list, or by
 * a token that resolves to an id through setWishListId. The loaded wishes are kept privately so
 * that search can filter them again later without another request. Changes to what is shown go out
 * through the state flow, while loading, errors and navigation go out as one-off events on the nav
 * channel.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

import androidx.lifecycle.viewModelScope
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.models.WishListShortInfo
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetMainWishListByUserId
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListByTokenUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BrowseOtherWishListViewModel @Inject constructor(
    private val getWishlistByIdUseCase: GetWishlistByIdUseCase,
    private val getMainWishListByUserId: GetMainWishListByUserId,
    private val getWishByIdUseCase: GetWishByIdUseCase,
    private val getWishListByTokenUseCase: GetWishListByTokenUseCase,
    private val getMyIdUseCase: GetMyIdUseCase,
    private val analyticsProvider: AnalyticsProvider
) : NorlaRexViewModel() {

    private val _state = MutableStateFlow(WishListScreenData())
    val state: StateFlow<WishListScreenData> = _state.asStateFlow()

    private var isLinear: Boolean = false
    /**
     * Passed to the main-list lookup, so it must be set before setWishListId to take effect.
     */
    var defaultWishListName: String? = null
    var searchText: String = ""
    /**
     * The full mapped list from the last successful load; it stays null until a load succeeds, and
     * prepareData filters it.
     */
    private var wishes: List<WishShortInfoScreen>? = null

    /**
     * Must be set before copyWish is called; copyWish clears it after sending.
     */
    var currentWish: WishShortInfoScreen? = null

    /**
     * A buffered channel lets sends return without waiting for a collector, and receiveAsFlow
     * hands each event to a single collector only.
     */
    private val _nav = Channel<BrowseWishListSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<BrowseWishListSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * If both arguments are null, result stays null, and only the two Loading events are sent.
     */
    fun setWishListId(id: Int?, otherUserId: Int?) {
        viewModelScope.launch {
            _nav.send(BrowseWishListSingleLiveEvents.Loading(true))
            var result: ResultWrapper<*>? = null
            if (id != null) {
                result = getWishlistByIdUseCase.execute(id)
            }
            // Without a list id (or result), fall back to the other user's main wish list
            if (result == null) {
                result = otherUserId?.let {
                    getMainWishListByUserId.execute(it, defaultWishListName)
                }
            }
            // Loading is switched off before the result is handled, so it is cleared on failure as
            // well as on success.
            _nav.send(BrowseWishListSingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Failure -> {
                    // This error code sends the screen back instead of showing a network error.
                    if (result.stringError == "wish_list.not_found") {
                        _nav.send(BrowseWishListSingleLiveEvents.ToBackWishListNotFound)
                    } else {
                        _nav.send(
                            BrowseWishListSingleLiveEvents.ShowError(
                                BrowseWishListErrors.NETWORK,
                                translate(result.stringError)
                            )
                        )
                    }
                }

                is ResultWrapper.Success -> {
                    // When the list was found through otherUserId, id is null and the event is
                    // tracked with 0.
                    analyticsProvider.trackEvent(AnalyticEventName.EVENT_OPEN_WISH_LIST_EVENT(id ?: 0))
                    val myId = getMyIdUseCase.execute()
                    this@BrowseOtherWishListViewModel.wishes =
                        (result.value as WishListInfo).wishes?.map {
                            // A wish booked by someone else: for example, booker 5 with myId 7
                            // gives markedBooked true and markedBookedBoxer false, and a null
                            // booker makes both false.
                            val markedBooked =
                                it.status == WishStatus.BOOKED && it.booker != null && it.booker != myId
                            val markedBookedBoxer =
                                it.status == WishStatus.BOOKED && it.booker != null && it.booker == myId
                            WishShortInfoScreen(
                                it.id,
                                it.name,
                                it.preview,
                                it.status,
                                it.favorite,
                                it.booker,
                                markedBooked,
                                markedBookedBoxer
                            )
                        }

                    // The full list is published here without the current searchText filter;
                    // prepareData applies the filter.
                    _state.emit(
                        _state.value.copy(
                            info = result.value as WishListInfo,
                            name = (result.value as WishListInfo).name,
                            system = (result.value as WishListInfo).system,
                            wishes = wishes ?: emptyList()
                        )
                    )
                }
                null -> {}
            }
        }
    }

    /**
     * No Loading event is sent while the token resolves; the follow-up call to setWishListId sends
     * its own.
     */
    fun setWishListByToken(token: String) {
        viewModelScope.launch {
            val result = getWishListByTokenUseCase.execute(token)
            when (result) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        BrowseWishListSingleLiveEvents.ShowError(
                            BrowseWishListErrors.NETWORK,
                            translate(result.stringError)
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    // The id of the resolved short info goes through the normal id path with no
                    // fallback user.
                    setWishListId((result.value as WishListShortInfo).id, null)
                }
            }
        }
    }

    /**
     * isLinear starts as false, so the first click switches to the linear layout.
     */
    fun changeLayoutManagerClick() {
        viewModelScope.launch {
            isLinear = !isLinear
            _state.emit(_state.value.copy(isLinear = isLinear))
        }
    }

    fun fabClick() {
        viewModelScope.launch {
            _nav.send(BrowseWishListSingleLiveEvents.ToAddWish)
        }
    }

    fun itemClick(item: WishShortInfoScreen) {
        viewModelScope.launch {
            _nav.send(BrowseWishListSingleLiveEvents.ToWishDetails(item.toWishShortInfo()))
        }
    }

    /**
     * If nothing has loaded yet, an empty list is shown; a blank search, even one made only of
     * spaces, shows every wish.
     */
    fun prepareData() {
        viewModelScope.launch {
            val newWishes = wishes?.let {
                if (searchText.isBlank()) {
                    it
                } else {
                    it.filter {
                        // The match ignores case, so "lego" matches "My Lego Set".
                        it.name.contains(searchText, true)
                    }
                }
            } ?: emptyList()

            _state.emit(
                _state.value.copy(
                    wishes = newWishes,
                    searchedText = searchText
                )
            )
        }
    }

    fun searchChanged(searchText: String) {
        // The field must be set first, because the coroutine in prepareData reads it.
        this.searchText = searchText
        prepareData()
    }

    fun copyWish() {
        viewModelScope.launch {
            currentWish?.let {
                _nav.send(BrowseWishListSingleLiveEvents.ToWishCreation(it.toWishShortInfo()))
                // It is cleared after sending, so a second call does nothing until currentWish is
                // set again.
                currentWish = null
            }
        }
    }

}
