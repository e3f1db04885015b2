/*
 * Mirrors a shared helper's image list as a list of display items and sends one-off error events
 * through a buffered channel. The helper owns the files: picking, removing and making an image
 * main all go through it. Each list it emits rebuilds the items with position ids and cleared
 * flags. Selection and choice-mode edits change only the local state, so the next emission from
 * the helper wipes them.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.wishlists.createwish.MyFile
import com.norlarex.app.ui.wishlists.createwish.WishImagesHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AddImagesViewModel @Inject constructor(
    private val wishImagesHelper: WishImagesHelper,
) : NorlaRexViewModel() {

    val state: StateFlow<AddImagesScreenData>
        get() = _state.asStateFlow()

    val nav: Flow<AddImagesSingleLiveEvents>
        get() = _nav.receiveAsFlow()

    private val _state: MutableStateFlow<AddImagesScreenData> =
        MutableStateFlow(AddImagesScreenData())

    /**
     * Read through receiveAsFlow, so each event reaches only one collector.
     */
    private val _nav = Channel<AddImagesSingleLiveEvents>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            // launchIn(this) starts collection as a child of the launched coroutine, so it runs
            // for the lifetime of viewModelScope.
            wishImagesHelper
                .state
                .onEach { listImages ->
                    _state.emit(
                        _state.value.copy(
                            list = listImages.fileToAddWishImageItem()
                        )
                    )
                }
                .launchIn(this)
        }
    }

    fun pickedImage(file: File) {
        wishImagesHelper.addFile(file)
    }


    fun requestChoiceMod(model: AddWishImageItem) {
        viewModelScope.launch {
            _state.emit(
                _state.value.copy(
                    list = _state.value.list.map {
                        // Turns choice mode on for every item and selects only the tapped one.
                        AddWishImageItem(
                            it.id,
                            it.id == model.id,
                            true,
                            it.file
                        )
                    },
                )
            )
        }

    }

    fun changeSelection(model: AddWishImageItem) {
        viewModelScope.launch {
            _state.emit(
                _state.value.copy(
                    list = _state.value.list.flatMap {
                        // Each item maps to a one-element list, so this works as a map that flips
                        // the selection of only the matching id.
                        if (it.id == model.id)
                            listOf(it.copy(isSelected = !it.isSelected))
                        else listOf(it)
                    },
                )
            )
        }
    }

    fun removeImage(model: AddWishImageItem) {
        // An item may carry a new file, an old file or both, and each non-null one is removed.
        model.file.file?.let {
            wishImagesHelper.removeFile(it)
        }
        model.file.oldFile?.let {
            wishImagesHelper.removeOldFile(it)
        }
    }
    fun removeImages() {
        // Walks a snapshot of the current list; the state changes only when the helper emits its
        // updated list.
        _state.value.list.filter { it.isSelected }.forEach { model ->
            Timber.e("model $model")
            removeImage(model)
        }
    }


    fun makeMain(model: AddWishImageItem) {
        wishImagesHelper.makeMain(model.file)
    }

    /**
     * Ids equal list positions, so they shift after a removal.
     */
    private fun List<MyFile>.fileToAddWishImageItem(): List<AddWishImageItem> {
        return this.mapIndexed { i, file ->
            AddWishImageItem(
                id = i,
                file = file,
            )
        }
    }

    fun checkPicturesAmount(amount: Int): Int {
        // With a limit of 10, 8 images and a request for 5, the error is shown and 2 is returned.
        if (_state.value.list.size + amount > AddImagesFragment.MAX_PICTURES) {
            viewModelScope.launch {
                _nav.send(AddImagesSingleLiveEvents.ShowError(AddImagesErrors.TOO_MANY_PICTURES))
                // The hide event follows three seconds after the show event; the Deferred result
                // is never read.
                async {
                    delay(3000)
                    _nav.send(AddImagesSingleLiveEvents.HideError(AddImagesErrors.TOO_MANY_PICTURES))
                }
            }
            return AddImagesFragment.MAX_PICTURES - _state.value.list.size
        }
        return amount
    }

    fun clearSelection() {
        viewModelScope.launch {
            _state.emit(
                _state.value.copy(
                    list = _state.value.list.map {
                        // Clears both flags, which leaves choice mode for every item.
                        it.copy(isSelected = false, choiceMode = false)
                    },
                )
            )
        }
    }
}
