/*
 * Drives a screen with two parts: a top row of the user's wish lists, loaded 30 at a time, and a
 * bottom grid of the wishes in the user's default list. getData resets everything and then runs
 * three steps in order. It loads the first top page, which also finds the default list and keeps
 * it in myList. It checks for wishes outside any list, and it loads the bottom grid, which needs
 * myList to be set first. Screen state goes out through stateTop and stateBottom, while one-shot
 * events (navigation, errors, loading spinner, popups) go through the nav channel. Each part has
 * its own choose mode, and long-pressing one part turns off choose mode on the other.
 */
package com.norlarex.app.ui.wishlists.root

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.DataForCreateWishListRequest
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.domain.models.WishShortInfo
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase
import com.norlarex.app.core.domain.usecases.prefs.GetNoWishesWithoutListUseCase
import com.norlarex.app.core.domain.usecases.prefs.SetNoWishesWithoutList
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListToHiddenListUseCase
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishListLinkByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase
import com.norlarex.app.core.domain.usecases.wishlist.RemoveWishlistByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishlistUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.wishlists.root.top.WishListItem
import com.norlarex.app.ui.wishlists.root.top.WishListNormalItem
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Implements DefaultLifecycleObserver but overrides none of its callbacks in this class; all work
 * starts from the public methods below.
 */
class WishListsViewModel @Inject constructor(
    private val getWishlistsByUserUseCase: GetWishlistsByUserUseCase,
    private val getAllMyWishesUseCase: GetAllMyWishesUseCase,
    private val getMyIdUseCase: GetMyIdUseCase,
    val removeWishUseCase: RemoveWishUseCase,
    val removeWishListUseCase: RemoveWishlistByIdUseCase,
    private val updateWishlistUseCase: UpdateWishlistUseCase,
    private val getWishlistByIdUseCase: GetWishlistByIdUseCase,
    private val getNoWishesWithoutListUseCase: GetNoWishesWithoutListUseCase,
    private val setNoWishesWithoutList: SetNoWishesWithoutList,
    private val addWishToListUseCase: AddWishToListUseCase,
    private val addWishToHiddenListUseCase: AddWishToListToHiddenListUseCase,
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val getWishListLinkByIdUseCase: GetWishListLinkByIdUseCase,
    private val analyticsProvider: AnalyticsProvider
) : NorlaRexViewModel(), DefaultLifecycleObserver {
    /**
     * Number of top pages already loaded; the next request asks for pageTop + 1, so the first load
     * asks for page 1 and the one after asks for page 2.
     */
    var pageTop = 0
    /**
     * Counted up on each bottom load and set back to 0 before every bottom reload.
     */
    private var pageBottom = 0
    /**
     * Set when a bottom load returns fewer than 30 wishes.
     */
    private var botFull = false
    /**
     * Set when a top page returns fewer than 30 lists; loadNextPageTop does nothing once it is
     * true.
     */
    private var topFull = false
    /**
     * Kept so that addToFavorites ignores new taps while an earlier run is still active.
     */
    var addToFavoriteJob: Job? = null
    var removeFromFavoritesJob: Job? = null
    /**
     * The default list from the first top page, or null until that page arrives or if there is
     * none; getDataBottom, getLink and moveWishesWithoutListToMyList return early while it is
     * null.
     */
    var myList: WishListInfo? = null
    private var isLinear = false
    var userName: String? = null
    /**
     * Stops the wishes-outside-lists popup from being sent again until resetDialod clears it.
     */
    private var dialogIsShow = false

    private val _stateTop = MutableStateFlow(WishListsScreenDataTop())
    private val _stateBottom = MutableStateFlow(WishListsScreenDataBottom())

    val stateTop = _stateTop.asStateFlow()
    val stateBottom = _stateBottom.asStateFlow()

    /**
     * Buffered, so events sent while nobody collects are queued instead of suspending the sender;
     * receiveAsFlow hands each event to just one collector.
     */
    private val _nav = Channel<WishListsSingleLiveEvents>(Channel.BUFFERED)
    val nav = _nav.receiveAsFlow()

    /**
     * Index 0 always holds WishListAddItem so the add tile comes first; clearData puts it back
     * after emptying the list.
     */
    var allDataTop = mutableListOf<WishListItem>().apply { add(WishListAddItem) }
    var allDataBottom = mutableListOf<WishShortInfo>()

    /**
     * Wishes picked in bottom choose mode; prepareBottomListToUI marks a wish selected when it is
     * in this list.
     */
    var selectedWishesChoose = mutableListOf<WishShortInfo>()
    var isChooseModeTop = false
    var isChooseModeBottom = false
    /**
     * Lists picked in top choose mode; the delete and favorite actions work on exactly these
     * items.
     */
    var selectedWishlists = mutableListOf<WishListNormalItem>()

    /**
     * Both start true, so taps on either part are ignored until its first load finishes.
     */
    private var isLoadingTop = true
    private var isLoadingBottom = true

    /**
     * Choose mode is switched off at once, before the coroutine starts. Inside it the order
     * matters: clearing first, then the top load that sets myList, then the check that ends by
     * loading the bottom grid.
     */
    fun getData() {
        isChooseModeTop = false
        isChooseModeBottom = false
        viewModelScope.launch {
            clearData()
            getDataTop()
            checkNoWishesWithoutList()
            delay(300)
        }
    }

    /**
     * Puts the paging, full flags, selections and choose modes back to their start values so the
     * next loads begin from page 1.
     */
    private fun clearData() {
        allDataTop = mutableListOf()
        allDataTop.add(WishListAddItem)
        allDataBottom = mutableListOf()
        pageTop = 0
        pageBottom = 0
        isLoadingTop = true
        isLoadingBottom = true
        // The shown wishes go with them: taps on the bottom list are ignored until it is reloaded
        _stateBottom.value = _stateBottom.value.copy(listBottom = null)
        topFull = false
        botFull = false
        selectedWishesChoose = mutableListOf()
        selectedWishlists = mutableListOf()
        isChooseModeTop = false
        isChooseModeBottom = false

    }

    /**
     * Lets checkNoWishesWithoutList send the popup again.
     */
    fun resetDialod() {
        dialogIsShow = false
    }

    /**
     * Loads the next page of the user's lists and appends it to allDataTop. If the call fails,
     * pageTop stays the same, so a later call asks for the same page again.
     */
    suspend fun getDataTop() {
        isLoadingTop = true
        val userId = getMyIdUseCase.execute()

        when (val result =
            getWishlistsByUserUseCase.execute(userId, pageTop + 1, null)) {
            is ResultWrapper.Failure -> {
                isLoadingTop = false
                _nav.send(
                    WishListsSingleLiveEvents.ShowError(
                        WishListsErrors.NETWORK,
                        errorId = translate(result.stringError)
                    )
                )
            }
            is ResultWrapper.Success -> {
                // Only the first page is searched for the default list.
                if (pageTop == 0) {
                    myList =
                        result.value.lists.firstOrNull { it.system == WishListSystem.DEFAULT }
                    // The default list is kept in myList and left out of the top row
                    allDataTop.addAll(result.value.lists.subList(if (myList != null) 1 else 0,
                        result.value.lists.size).map {
                        WishListNormalItem(
                            it,
                            chooseMode = isChooseModeTop
                        )
                    })

                } else {
                    allDataTop.addAll(result.value.lists.map {
                        WishListNormalItem(
                            it,
                            chooseMode = isChooseModeTop
                        )
                    })
                }

                // A short page means there is nothing more: a page of 12 lists sets topFull, while
                // a full page of 30 lets loadNextPageTop ask for one more.
                if (result.value.lists.size < 30)
                    topFull = true
                pageTop++
                _stateTop.emit(
                    WishListsScreenDataTop(
                        listTop = ArrayList(allDataTop),
                        selectedWishLists = selectedWishlists,
                    )
                )
                // The flag is cleared only after the new state is emitted, so top taps are ignored
                // while the list is being rebuilt.
                isLoadingTop = false
            }
        }


    }

    /**
     * Loads the wishes of the default list into the bottom grid. The profile request starts first
     * and runs alongside the wish request.
     */
    private suspend fun getDataBottom() {
        // Started before the myList check, so the profile request runs even when the method
        // returns early at the next step.
        val deffered = getStatusVisibility()
        isLoadingBottom = true

        // With no default list the method returns here and isLoadingBottom stays true, so bottom
        // taps keep being ignored.
        val list = myList?.id ?: return
        val wishes =
            when (val result = getWishlistByIdUseCase.execute(list)) {
                is ResultWrapper.Failure -> {
                    isLoadingBottom = false

                    _nav.send(
                        WishListsSingleLiveEvents.ShowError(
                            WishListsErrors.NETWORK,
                            errorId = translate(result.stringError)
                        )
                    )
                    return
                }
                is ResultWrapper.Success -> {
                    result.value.wishes
                }
            }

        // Elvis binds tighter than <, so a null wish list counts as 0 and sets botFull, the same
        // as a page of, for example, 7 wishes.
        if (wishes?.size ?: 0 < 30) {
            botFull = true
        }
        pageBottom++
        allDataBottom.addAll(wishes ?: emptyList())
        // A copy, so the list emitted below does not change when allDataBottom is changed later.
        val myListItems = ArrayList(allDataBottom)

        // Waiting for the profile job first means the copy below starts from a state that already
        // has the new statusVisibility, so the two emits don't overwrite each other.
        deffered.await()
        _stateBottom.emit(_stateBottom.value.copy(
            listBottom = myListItems.map {
                BottomItem(
                    wish = it,
                    chooseMode = isChooseModeBottom,
                    isSelected = selectedWishesChoose.contains(it)
                )
            }))
        isLoadingBottom = false

    }

    /**
     * Ignored while a top page is loading or after the last page has come in.
     */
    fun loadNextPageTop() {
        if (isLoadingTop || topFull) return
        viewModelScope.launch {
            getDataTop()
        }
    }

    fun changeLayoutManagerClick() {
        viewModelScope.launch {
            isLinear = !isLinear
            _stateBottom.emit(_stateBottom.value.copy(isLinear = isLinear))
        }
    }

    /**
     * Passes myList as it is, which may be null if the top row has not loaded yet.
     */
    fun fabClick() {
        viewModelScope.launch {
            _nav.send(WishListsSingleLiveEvents.ToAddWish(myList))
        }
    }

    /**
     * In choose mode a tap toggles the wish in selectedWishesChoose. Otherwise it leaves both
     * choose modes and opens the wish details.
     */
    fun bottomItemClick(item: BottomItem) {
        if (isLoadingBottom) return
        if (item.chooseMode) {
            if (item.isSelected) {
                selectedWishesChoose.remove(item.wish)

            } else {
                selectedWishesChoose.add(item.wish)
            }
            // The item is changed in place, and no new state is emitted for this tap.
            item.isSelected = !item.isSelected
        } else
            viewModelScope.launch {
                isChooseModeTop = false
                isChooseModeBottom = false
                WishListsSingleLiveEvents.ToWishDetails(item.wish).apply { _nav.send(this) }
            }
    }

    /**
     * Enters bottom choose mode with the pressed wish already selected, after clearing any top
     * selection first. If bottom choose mode is already on, only selectedWishlists is emptied.
     */
    fun bottomItemLongClick(model: BottomItem) {
        if (isLoadingBottom) return
        selectedWishlists = mutableListOf()
        if (!isChooseModeBottom) {
            if (isChooseModeTop) {
                clearSelectedWishlist()
                prepareTopListToUI()

            }
            isChooseModeBottom = true
            selectedWishesChoose.add(model.wish)
            prepareBottomListToUI()
        }

    }

    /**
     * Rebuilds the bottom items from allDataBottom, setting each one's chooseMode and its
     * isSelected flag from selectedWishesChoose, and emits them together with the shared
     * choiceMode flag.
     */
    private fun prepareBottomListToUI() {
        viewModelScope.launch {
            val myListItems = ArrayList(allDataBottom)
            _stateBottom.emit(_stateBottom.value.copy(
                listBottom = myListItems.map {
                    BottomItem(
                        wish = it,
                        chooseMode = isChooseModeBottom,
                        isSelected = selectedWishesChoose.contains(it)
                    )
                },
                choiceMode = isChooseModeBottom || isChooseModeTop
            ))
        }
    }

    /**
     * Emits allDataTop itself rather than a copy, along with the current list selection and the
     * shared choiceMode flag.
     */
    private fun prepareTopListToUI() {
        viewModelScope.launch {
            _stateTop.emit(
                _stateTop.value.copy(
                    listTop = allDataTop,
                    selectedWishLists = selectedWishlists,
                    choiceMode = isChooseModeTop || isChooseModeBottom
                )
            )
        }
    }

    /**
     * A tap on a list that is not hidden flips its isSelected at once, whichever mode is on. The
     * coroutine then uses that flag to update selectedWishlists in choose mode, or it navigates.
     */
    fun topItemClick(item: WishListItem?) {
        if (isLoadingTop) return

        (item as? WishListNormalItem)?.let {

            // A hidden list is never selected. In choose mode, tapping it leaves isSelected false,
            // so the remove branch runs and selectedWishlists does not change.
            if (it.wishList.system != WishListSystem.HIDDEN) {
                it.isSelected = !it.isSelected
            }
        }
        viewModelScope.launch {
            if (isChooseModeTop) {
                (item as? WishListNormalItem)?.let {
                    if (it.isSelected) {
                        selectedWishlists.add(it)
                    } else {
                        selectedWishlists.remove(it)
                    }
                }
            } else {
                // The add tile (or no item) opens list creation.
                if (item == null || item is WishListAddItem) {
                    isChooseModeTop = false
                    isChooseModeBottom = false
                    _nav.send(
                        WishListsSingleLiveEvents.ToAddList
                    )
                } else if (item is WishListNormalItem) {
                    isChooseModeTop = false
                    isChooseModeBottom = false
                    _nav.send(
                        WishListsSingleLiveEvents.ToListDetails(item.wishList)
                    )
                }
            }
        }


    }

    /**
     * Outside top choose mode this throws away the whole selection instead of adding to it.
     */
    fun addSelectedWishList(wishList: WishListNormalItem) {
        if (isChooseModeTop)
            selectedWishlists.add(wishList)
        else
            selectedWishlists = mutableListOf()
    }

    /**
     * Deletes every selected wish in parallel, shows the spinner around the work, and then leaves
     * choose mode and redraws the grid.
     */
    @Suppress("NAME_SHADOWING")
    fun removeSelectedWishes() {
        if (selectedWishesChoose.isEmpty()) {
            Timber.e("alarm empty list")
        }
        viewModelScope.launch {
            _nav.send(WishListsSingleLiveEvents.Loading(needShow = true))
            coroutineScope {
                val results = selectedWishesChoose.map { wish ->
                    async { removeWishUseCase.execute(wish.id) }
                }.awaitAll()
                // awaitAll keeps the order of the map, so results[i] belongs to
                // selectedWishesChoose[i]. With three wishes where only the second fails, the
                // first and third leave the grid, the second stays, and one error is shown.
                allDataBottom.removeAll(selectedWishesChoose.filterIndexed { i, _ -> results[i] !is ResultWrapper.Failure })
                if (results.any { it is ResultWrapper.Failure }) {
                    _nav.send(
                        WishListsSingleLiveEvents.ShowError(
                            WishListsErrors.NETWORK,
                            errorId = R.string.error_connection
                        )
                    )
                }
            }
            isChooseModeTop = false
            isChooseModeBottom = false
            selectedWishesChoose = mutableListOf()
            prepareBottomListToUI()
            _nav.send(WishListsSingleLiveEvents.Loading(needShow = false))
        }
    }

    /**
     * Deletes the selected lists in parallel, drops the ones that succeeded from the top row, and
     * then clears the selection and reloads the bottom grid from scratch.
     */
    fun removeWishList() {
        viewModelScope.launch {
            coroutineScope {
                val results = selectedWishlists.map { item ->
                    async { item.wishList.id?.let { removeWishListUseCase.execute(it) } }
                }.awaitAll()
                // A list with a null id gives a null result, which is not a Failure, so it is
                // still removed from the top row.
                allDataTop.removeAll(selectedWishlists.filterIndexed { i, _ -> results[i] !is ResultWrapper.Failure })
                if (results.any { it is ResultWrapper.Failure }) {
                    _nav.send(
                        WishListsSingleLiveEvents.ShowError(
                            WishListsErrors.NETWORK,
                            errorId = R.string.error_connection
                        )
                    )
                }
            }
            clearSelectedWishlist()
            prepareTopListToUI()
            allDataBottom = mutableListOf()
            pageBottom = 0
            getDataBottom()

        }
    }

    /**
     * Clears both choose modes and every selection, and replaces each list item with an unselected
     * copy outside choose mode. It emits nothing; callers follow it with prepareTopListToUI.
     */
    fun clearSelectedWishlist() {
        isChooseModeTop = false
        isChooseModeBottom = false
        selectedWishesChoose = mutableListOf()
        selectedWishlists = mutableListOf()
        for (i in 0 until allDataTop.size) {
            (allDataTop[i] as? WishListNormalItem)?.copy(isSelected = false, chooseMode = false)?.let {
                allDataTop[i] = it
            }
        }
    }

    /**
     * Turns on top choose mode, turning off bottom choose mode first if it was on. Every list is
     * rebuilt with chooseMode set, and only the pressed list is marked selected, unless it is
     * hidden.
     */
    fun topLongClick(item: WishListItem) {
        if (isLoadingTop) return
        (item as? WishListNormalItem)?.let {

            if (!isChooseModeTop) {
                if (isChooseModeBottom) {
                    isChooseModeBottom = false
                    prepareBottomListToUI()
                }
                allDataTop = allDataTop.map {
                    (it as? WishListNormalItem)?.copy(
                        isSelected = it == item && it.wishList.system != WishListSystem.HIDDEN,
                        chooseMode = true
                    ) ?: it
                }.toMutableList()
            }
            isChooseModeTop = true
            prepareTopListToUI()
        }
    }

    /**
     * Same reset as clearSelectedWishlist, followed by redrawing both parts so the screen leaves
     * choose mode.
     */
    fun cancelClick(): Job = viewModelScope.launch {
        isChooseModeTop = false
        isChooseModeBottom = false
        selectedWishesChoose = mutableListOf()
        selectedWishlists = mutableListOf()
        clearSelectedWishlist()
        prepareTopListToUI()
        prepareBottomListToUI()
    }

    /**
     * Sends the ids of the selected wishes, in the order they were picked, to the list selector.
     */
    fun addSelectedWishesToList() {
        viewModelScope.launch {
            val ids = IntArray(selectedWishesChoose.size) { i -> selectedWishesChoose[i].id }
            _nav.send(WishListsSingleLiveEvents.ToWishListSelector(ids))
        }
    }

    /**
     * Marks every selected list as favorite in parallel. The use case results are not read, and no
     * new state is emitted.
     */
    fun addToFavorites() {
        if (addToFavoriteJob?.isActive == true) return
        addToFavoriteJob = viewModelScope.launch {
            coroutineScope {
                selectedWishlists.map { async { changeFavorites(it, true) } }.awaitAll()
            }
        }
    }

    fun updateCompleted() {
        viewModelScope.launch {
            _nav.send(WishListsSingleLiveEvents.ScrollToTop)
        }

    }

    /**
     * Requests a share link for the default list. On success it records the share with the list
     * id, or -1 if the id is null, and sends the link.
     */
    fun getLink() {
        val wishList = myList ?: return
        viewModelScope.launch {
            when (val result = getWishListLinkByIdUseCase.execute(wishList.id!!)) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        WishListsSingleLiveEvents.ShowError(
                            WishListsErrors.NETWORK,
                            errorId = R.string.error_connection
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    analyticsProvider.trackEvent(AnalyticEventName.EVENT_SHARE_WISH_LIST_EVENT(wishList.id ?: -1))
                    _nav.send(WishListsSingleLiveEvents.ShareLink(result.value))

                }
            }
        }
    }

    /**
     * Same as addToFavorites with the flag off, guarded by its own job.
     */
    fun removeFromFavorites() {
        if (removeFromFavoritesJob?.isActive == true) return
        removeFromFavoritesJob =
            viewModelScope.launch {

                coroutineScope {
                    selectedWishlists.map { async { changeFavorites(it, false) } }.awaitAll()
                }

            }
    }

    /**
     * Sends the list's whole current data together with the new favorite flag; null wishes or
     * viewers are sent as empty lists.
     */
    suspend fun changeFavorites(wishListItem: WishListNormalItem, isFavorite: Boolean) {
        val wishList = wishListItem.wishList
        updateWishlistUseCase.execute(
            wishList.id!!,
            isFavorite,
            DataForCreateWishListRequest(
                wishList.name,
                wishList.wishes ?: emptyList(),
                wishList.viewers ?: emptyList(),
                wishList.visibility,
                wishList.date,
                wishList.preview
            )
        )
    }

    @Suppress("NAME_SHADOWING")

    private suspend fun checkNoWishesWithoutList() {
        if (getNoWishesWithoutListUseCase.execute().not()) {
            when (val result =
                getAllMyWishesUseCase.execute(1)) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        WishListsSingleLiveEvents.ShowError(
                            WishListsErrors.NETWORK,
                            errorId = translate(result.stringError)
                        )
                    )
                }
                is ResultWrapper.Success -> {
                    Timber.e("111 Success")
                    if (result.value.wishes.isNotEmpty() && dialogIsShow.not()) {
                        dialogIsShow = true
                        _nav.send(WishListsSingleLiveEvents.ShowPopupWishesWithoutList)
                    } else setNoWishesWithoutList.execute(value = true)
                }
            }
        }
        getDataBottom()
    }

    @Suppress("NAME_SHADOWING")
    private suspend fun moveWishesWithoutList(listId: Int) {
        when (val result = addWishToListUseCase.execute(
            wishList = listId,
            wishes = null,
            from = 0,
            exclude = null
        )
        ) {
            is ResultWrapper.Failure -> {
                _nav.send(
                    WishListsSingleLiveEvents.ShowError(
                        WishListsErrors.NETWORK,
                        errorId = translate(result.stringError)
                    )
                )
            }
            is ResultWrapper.Success -> {
                setNoWishesWithoutList.execute(value = true)
            }
        }
    }

    /**
     * Reloads the bottom grid after the move whether or not the move worked, and drops the bottom
     * selection.
     */
    fun moveWishesWithoutListToMyList(): Job = viewModelScope.launch {
        val listId = myList?.id ?: return@launch
        moveWishesWithoutList(listId)
        allDataBottom = mutableListOf()
        pageBottom = 0
        botFull = false
        selectedWishesChoose = mutableListOf()
        isChooseModeBottom = false
        getDataBottom()
    }

    /**
     * Like moveWishesWithoutListToMyList, but it targets the hidden list and resets and reloads
     * the bottom grid only when the move succeeds.
     */
    fun moveWishesWithoutListToHiddenList(): Job = viewModelScope.launch {
        when (val result = addWishToHiddenListUseCase.execute(
            wishes = null,
            from = 0,
            exclude = null
        )
        ) {
            is ResultWrapper.Failure -> {
                _nav.send(
                    WishListsSingleLiveEvents.ShowError(
                        WishListsErrors.NETWORK,
                        errorId = translate(result.stringError)
                    )
                )
            }
            is ResultWrapper.Success -> {
                setNoWishesWithoutList.execute(value = true)
                allDataBottom = mutableListOf()
                pageBottom = 0
                botFull = false
                selectedWishesChoose = mutableListOf()
                isChooseModeBottom = false
                getDataBottom()
            }
        }
    }

    fun getSelectedWishListSize(): Int = selectedWishlists.size

    /**
     * Loads the profile to fill in userName and statusVisibility. A failed request is reported
     * through nav and does not throw, so the await in getDataBottom still returns normally.
     */
    fun getStatusVisibility(): Deferred<Unit> = viewModelScope.async {
        when (val result = getMyProfileUseCase.execute()) {
            is ResultWrapper.Failure -> {
                _nav.send(
                    WishListsSingleLiveEvents.ShowError(
                        WishListsErrors.NETWORK,
                        errorId = translate(result.stringError)
                    )
                )
            }
            is ResultWrapper.Success -> {
                userName = result.value.fullName
                _stateBottom.emit(
                    _stateBottom.value.copy(
                        statusVisibility = result.value.settings?.let {
                            // statusVisibility is false when the profile has no settings.
                            it.showStatus
                        } ?: false
                    )
                )
            }
        }
    }

}
