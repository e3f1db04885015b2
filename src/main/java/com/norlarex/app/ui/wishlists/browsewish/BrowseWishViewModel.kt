/*
 * Loads one wish by id, optionally together with the wishlist it belongs to, and lets the screen
 * change its favorite flag, status, removal and restoration. Data reaches the view through a
 * nullable StateFlow of BrowseWishData, and one-off events such as errors, loading, button
 * enabling and back navigation go through a buffered channel. setWishId starts the first load, and
 * the status and restore actions call getWishInfo again after a successful request so that the
 * state shows what the server now holds. lastWishInfo carries the fetched wish into getWishList so
 * both results can be emitted together.
 */
package com.norlarex.app.ui.wishlists.browsewish

import androidx.lifecycle.viewModelScope
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishStatus
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.wish.AddWishToFavoritesUseCase
import com.norlarex.app.core.domain.usecases.wish.ChangeWishStatusUseCase
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase
import com.norlarex.app.core.domain.usecases.wish.RemoveWishFromFavoritesUseCase
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase
import com.norlarex.app.core.domain.usecases.wish.RestoreWishUseCase
import com.norlarex.app.core.domain.usecases.wish.SetDefaultWishStatusUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BrowseWishViewModel @Inject constructor(
    private val getWishByIdUseCase: GetWishByIdUseCase,
    private val changeWishStatusUseCase: ChangeWishStatusUseCase,
    private val setDefaultWishStatusUseCase: SetDefaultWishStatusUseCase,
    private val removeWishUseCase: RemoveWishUseCase,
    private val addWishToFavoritesUseCase: AddWishToFavoritesUseCase,
    private val removeWishFromFavoritesUseCase: RemoveWishFromFavoritesUseCase,
    private val getMyIdUseCase: GetMyIdUseCase,
    private val restoreWishUseCase: RestoreWishUseCase,
    private val getWishlistByIdUseCase: GetWishlistByIdUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val analyticsProvider: AnalyticsProvider,
) : NorlaRexViewModel() {

    /**
     * Assigned inside the coroutine started by setWishId, so it changes only once that coroutine
     * runs, not at the moment of the call.
     */
    var wishId: Int? = null
    /**
     * Stays null until the first successful load; the action methods return early while it is
     * null.
     */
    private val _state = MutableStateFlow<BrowseWishData?>(null)
    val state = _state.asStateFlow()

    /**
     * One-off events for the screen; with receiveAsFlow each event goes to a single collector, and
     * send suspends the sender if the buffer fills.
     */
    private val _nav = Channel<BrowseWishSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<BrowseWishSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * Latest wish from getWishInfo, kept so getWishList can pair it with the wishlist it loads.
     */
    private var lastWishInfo: WishInfo? = null

    fun setWishId(id: Int) {
        viewModelScope.launch {
            this@BrowseWishViewModel.wishId = id
            getWishInfo(id)
        }
    }

    /**
     * Reads showStatus from the user's profile settings, passing false when settings or the flag
     * is null; on failure onChange is not called and an error event is sent instead.
     */
    fun getStatusVisibility(onChange: (Boolean) -> Unit): Job = viewModelScope.launch {
        when (val result = getMyProfileUseCase.execute()) {
            is ResultWrapper.Failure -> _nav.send(
                BrowseWishSingleLiveEvents.ShowError(
                    BrowseWishErrors.NETWORK,
                    translate(result.stringError)
                )
            )
            is ResultWrapper.Success -> onChange.invoke(result.value.settings?.showStatus ?: false)
        }
    }

    /**
     * A "wish.not_found" failure sends the not-found back event instead of an error; any other
     * failure leaves the state as it was. Each success is tracked in analytics, including reloads
     * after status changes.
     */
    private suspend fun getWishInfo(wishId: Int) {
        when (val result = getWishByIdUseCase.execute(wishId)) {
            is ResultWrapper.Failure -> if (result.stringError == "wish.not_found")
                _nav.send(BrowseWishSingleLiveEvents.ToBackWishNotFound)
            else _nav.send(
                BrowseWishSingleLiveEvents.ShowError(
                    BrowseWishErrors.NETWORK,
                    translate(result.stringError)
                )
            )
            is ResultWrapper.Success -> {
                analyticsProvider.trackEvent(AnalyticEventName.EVENT_WISH_OPEN_EVENT(wishId))
                lastWishInfo = result.value
                // A wish with no list is emitted straight away with wishList null; otherwise
                // nothing is emitted until getWishList returns, and if that fails the state keeps
                // the old wish even though lastWishInfo already holds the new one.
                if (result.value.list == null) {
                    // Only the first emission builds a new BrowseWishData and asks for the user's
                    // id; later emissions copy the existing state and keep that id.
                    if (_state.value == null)
                        _state.emit(
                            BrowseWishData(
                                result.value,
                                getMyIdUseCase.execute(),
                                null
                            )
                        )
                    else
                        _state.emit(_state.value?.copy(wish = result.value, wishList = null))
                } else getWishList(result.value.list)
            }
        }
    }

    /**
     * The wishlist result is merged with lastWishInfo rather than with the state, so the wish and
     * its list are emitted together; if lastWishInfo is null, nothing is emitted.
     */
    private suspend fun getWishList(wishListId: Int) {
        when (val result = getWishlistByIdUseCase.execute(wishListId)) {
            is ResultWrapper.Failure -> _nav.send(
                BrowseWishSingleLiveEvents.ShowError(
                    BrowseWishErrors.NETWORK,
                    translate(result.stringError)
                )
            )
            is ResultWrapper.Success -> lastWishInfo?.let { wish ->
                if (_state.value == null)
                    _state.emit(
                        BrowseWishData(
                            wish,
                            getMyIdUseCase.execute(),
                            result.value
                        )
                    )
                else _state.emit(_state.value?.copy(wish = wish, wishList = result.value))
            }
        }
    }

    /**
     * Chooses the request from the favorite flag in the current state: false adds the wish to
     * favorites, true removes it. Loading is switched off before the result is checked, so it also
     * ends on failure.
     */
    fun manageFavoritesClick() {
        viewModelScope.launch {
            val wish = _state.value ?: return@launch
            _nav.send(BrowseWishSingleLiveEvents.Loading(true))
            val result = if (!wish.wish.favorite) {
                addWishToFavoritesUseCase.execute(wishId = wish.wish.id)
            } else {
                removeWishFromFavoritesUseCase.execute(wishId = wish.wish.id)
            }
            _nav.send(BrowseWishSingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Failure -> _nav.send(
                    BrowseWishSingleLiveEvents.ShowError(
                        BrowseWishErrors.NETWORK,
                        translate(result.stringError)
                    )
                )
                is ResultWrapper.Success -> {
                    // Flips the flag locally without reloading; a wish that was favorite=false
                    // before the request is emitted with favorite=true.
                    _state.emit(_state.value?.copy(wish = wish.wish.copy(favorite = !wish.wish.favorite)))
                }
            }
        }
    }

    /**
     * Deletes the wish shown in the state; only a successful removal sends the back event.
     */
    fun removeClick() {
        viewModelScope.launch {
            val currentState = _state.value ?: return@launch
            _nav.send(BrowseWishSingleLiveEvents.Loading(true))
            val result = removeWishUseCase.execute(currentState.wish.id)
            _nav.send(BrowseWishSingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Failure -> _nav.send(
                    BrowseWishSingleLiveEvents.ShowError(
                        BrowseWishErrors.NETWORK,
                        translate(result.stringError)
                    )
                )
                is ResultWrapper.Success -> {
                    _nav.send(BrowseWishSingleLiveEvents.ToBack)
                }
            }
        }
    }

    /**
     * The button is disabled for the whole request and re-enabled at the end whether the request
     * failed or succeeded.
     */
    fun setStatus(id: Int, status: WishStatus) {
        viewModelScope.launch {
            _nav.send(BrowseWishSingleLiveEvents.ButtonEnabled(false))
            when (val result = changeWishStatusUseCase.execute(wishId = id, status)) {
                is ResultWrapper.Failure -> _nav.send(
                    BrowseWishSingleLiveEvents.ShowError(
                        BrowseWishErrors.NETWORK,
                        translate(result.stringError)
                    )
                )
                is ResultWrapper.Success -> {
                    // The wish is reloaded before any back event, so the state already holds the
                    // new status; only BOUGHT and GIFTED then also close the screen.
                    getWishInfo(id)
                    if (status == WishStatus.BOUGHT || status == WishStatus.GIFTED)
                        _nav.send(BrowseWishSingleLiveEvents.ToBack)
                }
            }
            _nav.send(BrowseWishSingleLiveEvents.ButtonEnabled(true))
        }
    }

    /**
     * Resets the wish to its default status, then reloads it on success; the button is disabled
     * and re-enabled around this as in setStatus.
     */
    fun dropStatus(id: Int) {
        viewModelScope.launch {
            _nav.send(BrowseWishSingleLiveEvents.ButtonEnabled(false))
            when (val result = setDefaultWishStatusUseCase.execute(wishId = id)) {
                is ResultWrapper.Failure -> _nav.send(
                    BrowseWishSingleLiveEvents.ShowError(
                        BrowseWishErrors.NETWORK,
                        translate(result.stringError)
                    )
                )
                is ResultWrapper.Success -> {
                    getWishInfo(id)
                }
            }
            _nav.send(BrowseWishSingleLiveEvents.ButtonEnabled(true))
        }
    }

    /**
     * The button is disabled only after the restore request has returned; a success reloads the
     * wish, and the button is re-enabled at the end either way.
     */
    fun restoreWish(id: Int): Job = viewModelScope.launch {
        val result = restoreWishUseCase.execute(wishId = id)
        _nav.send(BrowseWishSingleLiveEvents.ButtonEnabled(false))
        when (result) {
            is ResultWrapper.Failure -> _nav.send(
                BrowseWishSingleLiveEvents.ShowError(
                    BrowseWishErrors.NETWORK,
                    translate(result.stringError)
                )
            )
            is ResultWrapper.Success -> {
                getWishInfo(id)
            }
        }
        _nav.send(BrowseWishSingleLiveEvents.ButtonEnabled(true))
    }

    /**
     * Only records the link click in analytics with the given id; opening the link is not handled
     * here.
     */
    fun openLink(id: Int) {
        analyticsProvider.trackEvent(AnalyticEventName.EVENT_WISH_LINK_CLICKED_EVENT(value = id))
    }
}
