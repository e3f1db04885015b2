/*
 * Drives the screen that shows one wishlist: it loads the list and the user's profile, filters the
 * wishes by search text, and handles a multi-select mode for removing wishes or copying them to
 * another list. Persistent screen data is held in a state flow, while one-off events such as
 * loading, errors, navigation and share links go through a buffered channel. The raw wishes and
 * the current selection are kept in private lists, and each change to them or to the search text
 * is followed by prepareListToUI, which rebuilds the displayed items. A list must be loaded
 * through setWishListId before adding, sharing or reloading can act on it.
 */
package com.norlarex.app.ui.wishlists.browsewishlist

import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishShortInfo
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListLinkByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishesInWishlistUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.SelectWishesResult
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BrowseWishListViewModel @Inject constructor(
    private val getWishlistByIdUseCase: GetWishlistByIdUseCase,
    private val updateWishesInWishlistUseCase: UpdateWishesInWishlistUseCase,
    private val getWishListLinkByIdUseCase: GetWishListLinkByIdUseCase,
    private val addWishToListUseCase: AddWishToListUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val removeWishUseCase: RemoveWishUseCase,
    private val analyticsProvider: AnalyticsProvider
) : NorlaRexViewModel() {

    /**
     * True while the screen is in multi-select mode, where taps toggle selection instead of
     * opening details.
     */
    private var isChooseMod = false

    private var isLinear = false

    private val _state: MutableStateFlow<WishListScreenData> = MutableStateFlow(WishListScreenData(emptyList()))
    val state = _state.asStateFlow()

    /**
     * Events sent before a collector is attached are queued, and receiveAsFlow hands each event to
     * a single collector once, so a screen that reattaches does not replay old errors or
     * navigation.
     */
    private val _nav = Channel<BrowseWishListSingleLiveEvents>(Channel.BUFFERED)
    private val nav = _nav.receiveAsFlow()
    fun getNav(): Flow<BrowseWishListSingleLiveEvents> = nav

    /**
     * Unfiltered wishes of the loaded list; the shown items are always derived from this plus the
     * search text and the selection.
     */
    private var wishes = mutableListOf<WishShortInfo>()
    private var selectedWishesChoose = mutableListOf<WishShortInfo>()
    var searchText = ""
    private var _lastStatusVisibility = true

    val lastStatusVisibility: Boolean = _lastStatusVisibility

    fun setWishListId(id: Int) {
        viewModelScope.launch {
            _nav.send(BrowseWishListSingleLiveEvents.Loading(true))
            val result = getWishlistByIdUseCase.execute(id)
            _nav.send(BrowseWishListSingleLiveEvents.Loading(false))

            when (result) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        BrowseWishListSingleLiveEvents.ShowError(
                            BrowseWishListErrors.NETWORK,
                            R.string.error_connection
                        )
                    )
                }
                is ResultWrapper.Success -> with(result) {
                    // A list without wishes yields an empty working list rather than null.
                    wishes = value.wishes?.toMutableList() ?: mutableListOf()
                    // The profile's status setting must be known before the screen data is emitted
                    val statusVisibility = getStatusVisibility()
                    statusVisibility.await()
                    Timber.e(_lastStatusVisibility.toString())
                    _state.emit(_state.value.copy(wishListInfo = value, statusVisibility = _lastStatusVisibility))
                    prepareListToUI()
                    analyticsProvider.trackEvent(AnalyticEventName.EVENT_OPEN_WISH_LIST_EVENT(id))
                }
            }
        }
    }

    /**
     * On failure nothing is emitted, so the previous user name stays; a profile without a full
     * name shows an empty string.
     */
    fun setUsername() {
        viewModelScope.launch {
            val result = getMyProfileUseCase.execute()

            when (result) {
                is ResultWrapper.Failure -> {

                }
                is ResultWrapper.Success -> with(result) {
                    _state.emit(_state.value.copy(userName = value.fullName ?: ""))
                }
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test, so the search text "bo" keeps both "Book" and
     * "Robot". Selection is looked up with contains, so it depends on WishShortInfo equality.
     */
    private fun prepareListToUI() {
        val newList = if (searchText.isBlank()) {
            wishes
        } else {
            wishes.filter { it.name.contains(searchText, true) }
        }.map {
            BrowseWishListItem(
                it,
                selectedWishesChoose.contains(it),
                isChooseMod
            )
        }

        viewModelScope.launch {
            _state.emit(
                _state.value.copy(
                    items = newList,
                    searchedText = searchText
                )
            )
        }
    }

    fun changeLayoutManagerClick() {
        viewModelScope.launch {
            isLinear = !isLinear
            _state.emit(_state.value.copy(isLinear = isLinear))
        }
    }

    /**
     * Before any list has loaded, this falls back to id 0 and an empty name.
     */
    fun fabClick() {
        viewModelScope.launch {
            _nav.send(
                BrowseWishListSingleLiveEvents.ToAddWish(
                    _state.value.wishListInfo?.id ?: 0,
                    _state.value.wishListInfo?.name ?: "",
                    _state.value.wishListInfo?.system
                )
            )
        }
    }

    fun itemClick(item: BrowseWishListItem) {
        viewModelScope.launch {
            // In choice mode a tap flips the wish's membership in the selection and redraws;
            // otherwise it opens the wish's details.
            if (item.choiceMode) {
                if (item.isSelected) {
                    selectedWishesChoose.remove(item.wish)
                } else {
                    selectedWishesChoose.add(item.wish)
                }
                prepareListToUI()
            } else {
                _nav.send(BrowseWishListSingleLiveEvents.ToWishDetails(item))
            }
        }
    }

    fun setSelectedWishes(rez: SelectWishesResult) {
        // An empty pick returns before the loading indicator is shown, so no loading event is
        // sent.
        if (rez.wishes.isEmpty()) return
        viewModelScope.launch {
            _nav.send(BrowseWishListSingleLiveEvents.Loading(true))
            // If no list is loaded yet, the loading indicator that was just shown is hidden again
            // before stopping.
            val list = _state.value.wishListInfo ?: run {
                _nav.send(BrowseWishListSingleLiveEvents.Loading(false))
                return@launch
            }
            val listWishes = rez.wishes.map { it.id }
            val result = addWishToListUseCase.execute(list.id!!, listWishes, _state.value.wishListInfo?.id, null)
            when (result) {
                is ResultWrapper.Failure -> {
                    _nav.send(BrowseWishListSingleLiveEvents.Loading(false))
                    _nav.send(
                        BrowseWishListSingleLiveEvents.ShowError(
                            BrowseWishListErrors.NETWORK,
                            R.string.error_connection
                        )
                    )
                }
                is ResultWrapper.Success -> with(result) {
                    _nav.send(BrowseWishListSingleLiveEvents.Loading(false))
                    // On success the whole list is fetched again, which sends its own loading
                    // events and re-emits the screen data.
                    setWishListId(list.id!!)
                }
            }
        }
    }

    fun searchChanged(searchText: String) {
        this.searchText = searchText
        prepareListToUI()
    }

    /**
     * Only the first long press enters choice mode and selects its item; later long presses are
     * ignored until the mode is left.
     */
    fun itemLongClick(item: BrowseWishListItem) {
        if (!isChooseMod) {
            isChooseMod = true
            selectedWishesChoose.add(item.wish)
            prepareListToUI()
        }
    }

    fun removeSelected() {
        if (selectedWishesChoose.isEmpty()) Timber.e("alarm empty list")

        viewModelScope.launch {
            _nav.send(BrowseWishListSingleLiveEvents.Loading(true))
            // Works on a snapshot, so the deletions below iterate over a fixed list even though
            // the selection is replaced later.
            val selected = selectedWishesChoose.toList()
            // Each wish is deleted in its own child coroutine, and coroutineScope waits for all of
            // them before the mode is reset.
            coroutineScope {
                selected.indices.forEach { i ->
                    launch {
                        val result = removeWishUseCase.execute(selected[i].id)
                        when (result) {
                            is ResultWrapper.Failure -> {
                                // A failed deletion is only logged and the wish stays in the list;
                                // with three selected wishes and one failure, two disappear and
                                // the selection is still cleared.
                                Timber.e("error remove wish $i")
                            }
                            is ResultWrapper.Success -> with(result) {
                                wishes.remove(selected[i])
                            }
                        }
                    }
                }
            }

            isChooseMod = false
            selectedWishesChoose = mutableListOf()
            prepareListToUI()
            _nav.send(BrowseWishListSingleLiveEvents.Loading(false))
        }
    }

    /**
     * Leaves choice mode and drops the selection without touching the wishes themselves.
     */
    fun cancelClick() {
        isChooseMod = false
        selectedWishesChoose = mutableListOf()
        prepareListToUI()
    }

    fun getLink() {
        // Does nothing until a wishlist has been loaded.
        val list = _state.value.wishListInfo ?: return

        viewModelScope.launch {
            val result = getWishListLinkByIdUseCase.execute(list.id!!)

            when (result) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        BrowseWishListSingleLiveEvents.ShowError(
                            BrowseWishListErrors.NETWORK,
                            R.string.error_connection
                        )
                    )
                }
                is ResultWrapper.Success -> with(result) {
                    _nav.send(BrowseWishListSingleLiveEvents.ShareLink(value))
                    // The analytics id falls back to -1 if the list has no id.
                    analyticsProvider.trackEvent(AnalyticEventName.EVENT_SHARE_WISH_LIST_EVENT(list.id ?: -1))
                }
            }
        }
    }

    fun addSelectedWishesToList() {
        viewModelScope.launch {
            // The selected ids are captured for navigation before the selection is cleared below;
            // reversing the order would send an empty array.
            _nav.send(
                BrowseWishListSingleLiveEvents.ToWishListSelector(selectedWishesChoose.map { it.id }.toIntArray())
            )
            isChooseMod = false
            selectedWishesChoose = mutableListOf()
            prepareListToUI()
        }
    }

    fun getIsLinear(): Boolean = isLinear

    /**
     * Started on viewModelScope and awaited by setWishListId, so the flag is set before the screen
     * data is emitted.
     */
    fun getStatusVisibility(): Deferred<Unit> = viewModelScope.async {
        val result = getMyProfileUseCase.execute()

        when (result) {
            is ResultWrapper.Failure -> {
                // A failure sends an error event with the translated message and leaves the
                // previous flag value unchanged.
                _nav.send(
                    BrowseWishListSingleLiveEvents.ShowError(
                        BrowseWishListErrors.NETWORK,
                        translate(result.stringError)
                    )
                )
            }
            is ResultWrapper.Success -> with(result) {
                // Status is shown only when the setting is exactly true, so missing settings or a
                // null showStatus count as hidden.
                _lastStatusVisibility = value.settings?.showStatus == true
            }
        }
    }
}
