/*
 * Pages through the user's own wishes and shows them as a selectable list. Each successful page is
 * appended to allData, and prepareForUI then rebuilds the whole list, marking the wishes found in
 * selectedWishes. itemClick, unselect and setSelected change the selection and send a Sheet event
 * that says whether anything is still selected. isLoading and isEnd stop loadNextPage from sending
 * a second request while one is running, or any request after the last page.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.WishShortInfo
import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AddWishesViewModel @Inject constructor(
    private val getAllMyWishesUseCase: GetAllMyWishesUseCase,
) : NorlaRexViewModel() {

    private val _state: MutableStateFlow<List<AddWishItem>> = MutableStateFlow(emptyList())
    val state: StateFlow<List<AddWishItem>> = _state.asStateFlow()

    /**
     * The buffered channel queues one-shot events, and each event reaches one collector only once.
     */
    private val _nav = Channel<AddWishesSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<AddWishesSingleLiveEvents> = _nav.receiveAsFlow()

    private var isEnd = false
    private var isLoading = false


    /**
     * This is the last page that loaded successfully; at 0 the first request asks for page 1, and
     * page then becomes 1.
     */
    private var page = 0

    private var allData = mutableListOf<WishShortInfo>()
    private val selectedWishes = mutableListOf<WishShortInfo>()

    fun loadNextPage() {
        if (!isLoading && !isEnd) {
            getWishes()
        }
    }

    private fun getWishes() {
        isLoading = true
        viewModelScope.launch {
            getAllMyWishesUseCase.execute(page + 1).apply {
                // On failure page is left unchanged, so the next loadNextPage asks for the same
                // page again.
                if (this is ResultWrapper.Failure) {
                    isLoading = false
                } else if (this is ResultWrapper.Success) {
                    page++
                    // a short page means there is nothing more to load
                    if (value.wishes.size < 30) {
                        isEnd = true
                        isLoading = false
                    }
                    allData.addAll(value.wishes)
                    prepareForUI()
                }
            }
        }
    }

    private fun prepareForUI() {
        val list = mutableListOf<AddWishItem>()
        allData.forEach {
            list.add(
                AddWishItem(
                    wish = it,
                    isSelected = selectedWishes.contains(it)
                )
            )
        }
        viewModelScope.launch {
            _state.emit(list)
            // isLoading is cleared only 100 ms after the new list is emitted, so loadNextPage
            // stays blocked until then.
            delay(100)
            isLoading = false
        }
    }

    fun itemClick(item: AddWishItem) {
        // The toggle follows the flag carried by the clicked item and does not look the wish up in
        // selectedWishes.
        if (item.isSelected == true) {
            selectedWishes.remove(item.wish)
        } else {
            selectedWishes.add(item.wish)
        }
        viewModelScope.launch {
            _nav.send(AddWishesSingleLiveEvents.Sheet(selectedWishes.isNotEmpty()))
        }
        prepareForUI()
    }

    fun addToList() {
        viewModelScope.launch {
            _nav.send(AddWishesSingleLiveEvents.Sheet(false))
            // Both events go through the same channel in order, so the sheet is hidden before Back
            // delivers the selection.
            _nav.send(AddWishesSingleLiveEvents.Back(SelectWishesResult(wishes = selectedWishes)))
        }
    }

    fun unselect() {
        selectedWishes.clear()
        prepareForUI()
        viewModelScope.launch {
            _nav.send(AddWishesSingleLiveEvents.Sheet(false))
        }
    }

    fun setSelected(list: List<WishShortInfo>) {
        selectedWishes.addAll(list)
        // The load starts directly, bypassing the loadNextPage guard, so the preselected wishes
        // already show as checked on the first page.
        getWishes()
        viewModelScope.launch {
            _nav.send(AddWishesSingleLiveEvents.Sheet(selectedWishes.isNotEmpty()))
        }
    }
}
