/*
 * Shows a paged, searchable archive of the user's wishes and a multi-select mode for restoring or
 * removing them. While the screen is resumed, typed search text is debounced and each new query
 * resets paging, then loads pages through the archive use case into state; loadNextPage appends
 * further pages. Navigation and error events leave through one buffered channel. Selection flags
 * live on the list items themselves, so long clicks, taps, bulk actions and calculateSelected all
 * work on the same objects held in state. Nothing loads until onResume starts the search
 * collector.
 */
package com.norlarex.app.ui.profile.wishArchive

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.usecases.wish.GetMyWishesArchiveUseCase
import com.norlarex.app.core.domain.usecases.wish.RemoveWishUseCase
import com.norlarex.app.core.domain.usecases.wish.RestoreWishUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.profile.wishArchive.WishArchiveSingleLiveEvents.NotifiyUpdateList
import com.norlarex.app.ui.profile.wishArchive.WishArchiveSingleLiveEvents.ShowBottomPanel
import com.norlarex.app.ui.profile.wishArchive.WishArchiveSingleLiveEvents.ShowError
import com.norlarex.app.ui.profile.wishArchive.WishArchiveSingleLiveEvents.ToWish
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

@ExperimentalCoroutinesApi
@HiltViewModel
@FlowPreview
class WishArchiveViewModel @Inject constructor(
    private val getMyWishesArchiveUseCase: GetMyWishesArchiveUseCase,
    private val removeWishUseCase: RemoveWishUseCase,
    private val restoreWishUseCase: RestoreWishUseCase,
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    /**
     * Основные стейты
     */
    private val _state = MutableStateFlow<List<WishArchiveItem>?>(null)
    /**
     * Stays null until the first page arrives, so the screen can tell "not loaded" from an empty
     * result.
     */
    val state = _state.asStateFlow()
    private val _nav = Channel<WishArchiveSingleLiveEvents>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and the buffered channel keeps events
     * sent while nobody is collecting.
     */
    val nav = _nav.receiveAsFlow()

    /**
     * Все загруженные данные
     */
    private var allData: MutableList<WishArchiveItem> = mutableListOf()

    /**
     * A StateFlow gives its current value to a new collector at once, so resuming reloads the
     * current query after 300 ms. Each emitted query replaces allData, which makes getSearchResult
     * drop any reply still pending for the old list.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        page = 0
        isFull = false
        isLoading = true
        allData = ArrayList()
        job = _searchedText.debounce(300).onEach {
            page = 0
            isFull = false
            isLoading = true
            allData = ArrayList()
            getSearchResult(it)

        }.launchIn(viewModelScope)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        job?.cancel()
    }

    /**
     * Holds the search collector so onPause can stop it.
     */
    private var job: Job? = null

    /**
     * Set once a page returns fewer than 30 items.
     */
    private var isFull = false

    /**
     * Starts as true so loadNextPage does nothing before the first page arrives.
     */
    private var isLoading = true

    /**
     * Zero-based; the request sends page + 1.
     */
    private var page = 0
    fun loadNextPage() {
        if (!isLoading && !isFull) {
            page++
            getSearchResult(_searchedText.value)
        }
    }

    // Search
    private val _searchedText = MutableStateFlow("")
    val searchedText: StateFlow<String>
        get() = _searchedText.asStateFlow()

    /**
     * A StateFlow ignores a value equal to its current one, so retyping the same text does not
     * restart the search.
     */
    fun searchTextChanged(text: String) {
        viewModelScope.launch {
            _searchedText.emit(text)
        }
    }

    private fun getSearchResult(text: String) {
        isLoading = true
        val data = allData
        viewModelScope.launch {
            getMyWishesArchiveUseCase.execute(page + 1, text).let {
                // allData is replaced on every new search or resume. If it has changed since the
                // request began, the reply belongs to an old query and is ignored.
                if (data !== allData) return@let
                when (it) {
                    is ResultWrapper.Failure -> {
                        // Stepping back and clearing the flag let loadNextPage ask for the failed
                        // page again.
                        page--
                        isLoading = false
                        // Example: page goes from 1 to 2 and page 3 is requested. On failure page
                        // returns to 1, and the next loadNextPage asks for 3 again.
                        _nav.send(ShowError(WishBookedErrors.NETWORK))
                    }
                    is ResultWrapper.Success -> {
                        val list = it.value.wishes
                        // A page shorter than 30 means there is nothing more to load
                        if (list.size < 30) {
                            // For example, 30 items still allow another page, while 12 mark the
                            // list as complete.
                            isFull = true
                        }
                        allData.addAll(list.map { i ->
                            WishArchiveItem(i, false, isChooseMod)
                        })
                        // A copy is emitted so that later appends to allData do not change the
                        // list already published.
                        _state.emit(allData.toMutableList())

                        // Keeps loadNextPage blocked for 100 ms after the new list is emitted.
                        delay(100)
                        isLoading = false
                    }
                }
            }
        }
    }

    /**
     * Выбраны ли сейчас элементы
     */
    private var isChooseMod = false

    /**
     * Обработка длинных кликов на элемент из списка
     */
    fun itemLongClick(item: WishArchiveItem) {
        if (!isChooseMod) isChooseMod = true

        viewModelScope.launch {
            if (isChooseMod) {
                // Items are changed in place rather than copied, so NotifiyUpdateList follows to
                // make the list redraw.
                val list = _state.value?.map {
                    it.choiceMode = true
                    if (item.wish == it.wish) {
                        it.isSelected = true
                    }
                    it
                }
                _state.emit(list)
                _nav.send(ShowBottomPanel(isChooseMod))
                _nav.send(NotifiyUpdateList)
            }
        }
    }

    /**
     * Обработка тапов на желание
     */
    fun itemClick(item: WishArchiveItem) {
        if (isChooseMod) {
            // Only the item's flag changes and no state is emitted; calculateSelected reads the
            // flag directly.
            item.isSelected = !item.isSelected
        } else {
            viewModelScope.launch {
                _nav.send(ToWish(item.wish.id))
            }
        }
    }

    fun itemRemove(item: WishArchiveItem) {
        viewModelScope.launch {
            removeWishUseCase.execute(item.wish.id).let {
                when (it) {
                    is ResultWrapper.Failure -> {
                        _nav.send(ShowError(WishBookedErrors.NETWORK))
                    }
                    is ResultWrapper.Success -> {
                        // Only the shown list is filtered. Items are matched by equality with the
                        // removed one.
                        _state.emit(_state.value?.filter { it != item })

                    }
                }
            }
        }
    }

    /**
     * The inner launch is a child of the returned Job, so that Job completes only after the
     * restore finishes.
     */
    fun itemRestore(item: WishArchiveItem) = viewModelScope.launch {
        viewModelScope.launch {
            restoreWishUseCase.execute(item.wish.id).let {
                when (it) {
                    is ResultWrapper.Failure -> {
                        _nav.send(ShowError(WishBookedErrors.NETWORK))
                    }
                    is ResultWrapper.Success -> {
                        _state.emit(_state.value?.filter { it != item })
                    }
                }
            }
        }
    }

    fun restoreSelected() {
        viewModelScope.launch {
            // Each restore runs in its own coroutine and is not awaited. The selected items are
            // taken first, so cancelChoiceMode clearing their flags right after does not change
            // which items are sent.
            _state.value?.filter { it.isSelected }?.forEach { item ->
                itemRestore(item)
            }
            cancelChoiceMode()
        }
    }

    fun removeSelected() {
        isChooseMod = false
        viewModelScope.launch {
            _state.value?.filter { it.isSelected }?.forEach { item ->
                itemRemove(item)
            }
            cancelChoiceMode()
        }
    }

    /**
     * Отменяет режим выбора
     */
    fun cancelChoiceMode() {
        // Resets the flags on every loaded item, then hides the bottom panel.
        isChooseMod = false
        viewModelScope.launch {
            val list = _state.value?.map {
                it.choiceMode = false
                it.isSelected = false
                it
            }

            _state.emit(list)
            _nav.send(
                NotifiyUpdateList
            )
            _nav.send(ShowBottomPanel(false))

        }
    }


    /**
     * Возвращает выбранные
     * @return колличество выбранных желаний
     */
    fun calculateSelected(): Int {
        // Returns 0 while nothing has loaded.
        return _state.value?.count { item -> item.isSelected } ?: 0
    }
}
