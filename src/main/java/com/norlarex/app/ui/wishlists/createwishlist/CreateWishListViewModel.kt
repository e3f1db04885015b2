/*
 * Holds the form state for creating or editing a wishlist and submits it through the create or
 * update use case. Each setter copies the current DataForCreateWishListRequest into state with one
 * field replaced, while one-off events such as loading, errors, preview reloads and leaving the
 * screen go out through the nav channel. To edit an existing wishlist, setWishlist must run before
 * btnCreateClick, because it switches to update mode and stores the id and favorite flag the
 * update call needs. Failures are mapped to a CreateWishListErrors value, which is kept so that
 * later edits can hide the matching error.
 */
package com.norlarex.app.ui.wishlists.createwishlist

import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.DataForCreateWishListRequest
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.usecases.upload.UploadWishlistPreviewUseCase
import com.norlarex.app.core.domain.usecases.wishlist.CreateWishlistUseCase
import com.norlarex.app.core.domain.usecases.wishlist.UpdateWishlistUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.SelectViewersResult
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.SelectWishesResult
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CreateWishListViewModel@Inject constructor(
    private val uploadWishlistPreviewUseCase: UploadWishlistPreviewUseCase,
    private val createWishlistUseCase: CreateWishlistUseCase,
    private val updateWishlistUseCase: UpdateWishlistUseCase
): NorlaRexViewModel() {

    /**
     * Last error sent to the screen; name and visibility edits compare against it to decide
     * whether to send HideError.
     */
    private var currentError: CreateWishListErrors? = null
    /**
     * Set only by setWishlist. It makes submit call update instead of create, and it turns every
     * later setWishlist call into a no-op so the edits already made are not replaced.
     */
    private var isUpdate: Boolean = false
    /**
     * Assigned together with favorite in setWishlist, and read with !! only when isUpdate is true.
     */
    private var currentId: Int? = null
    private var favorite: Boolean? = null

    /**
     * Marked by file, name, date, wish and viewer changes; visibility changes, preview removal and
     * setWishlist leave it untouched.
     */
    var hasChanges: Boolean = false

    private val _state = MutableStateFlow(DataForCreateWishListRequest())
    val state = _state.asStateFlow()

    /**
     * With receiveAsFlow, each event goes to a single collector once; BUFFERED makes send suspend
     * only when the buffer is full.
     */
    private val _nav = Channel<CreateWishListSingleLiveEvents>(Channel.BUFFERED)
    val nav = _nav.receiveAsFlow()

    fun setFile(file: File?) {
        // A null file returns before hasChanges is marked, so nothing is recorded as changed.
        if (file == null) return
        hasChanges = true
        viewModelScope.launch {
            _nav.send(CreateWishListSingleLiveEvents.Loading(true))
            val result = uploadWishlistPreviewUseCase.execute(file)
            _nav.send(CreateWishListSingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Failure -> {
                    // The translated value is compared with string resource ids; anything other
                    // than the invalid-media id is reported as NETWORK.
                    val text = translate(result.stringError)
                    if (text == R.string.media_media_is_not_valid) {
                        currentError = CreateWishListErrors.AVATAR_NOT_VALID
                        _nav.send(CreateWishListSingleLiveEvents.ShowError(currentError!!, text))
                    } else {
                        currentError = CreateWishListErrors.NETWORK
                        _nav.send(CreateWishListSingleLiveEvents.ShowError(currentError!!, text))
                    }
                }
                is ResultWrapper.Success -> {
                    val mediaInfo = result.value
                    // Only the preview field changes here; LoadPreview then tells the screen to
                    // redraw the image from state.
                    _state.emit(_state.value.copy(
                        preview = mediaInfo.toFileInfo()
                    ))
                    _nav.send(CreateWishListSingleLiveEvents.LoadPreview)
                }
            }

        }
    }

    fun setWishlist(wishlist: WishListInfo) {
        if (isUpdate) return

        isUpdate = true
        currentId = wishlist.id
        favorite = wishlist.isFavorite

        viewModelScope.launch {
            // Replaces the whole state instead of copying it; null wishes or viewers become empty
            // lists, so later copies never carry null.
            _state.emit(DataForCreateWishListRequest(
                name = wishlist.name,
                wishes = wishlist.wishes ?: listOf(),
                viewers = wishlist.viewers ?: listOf(),
                visibility = wishlist.visibility,
                date = wishlist.date,
                preview = wishlist.preview
            ))
            _nav.send(CreateWishListSingleLiveEvents.LoadPreview)
        }
    }

    fun btnCreateClick() {
        validateData()
    }

    private fun validateData() {
        // An empty name is the only check made locally; it stops the request before any Loading
        // event is sent.
        if (_state.value.name.isEmpty()) {
            viewModelScope.launch {
                currentError = CreateWishListErrors.EMPTY_NAME
                _nav.send(CreateWishListSingleLiveEvents.ShowError(currentError!!))
            }
            return
        }
        viewModelScope.launch {
            _nav.send(CreateWishListSingleLiveEvents.Loading(true))
            // Create returns the new wishlist, which is cast below; update is sent the id and
            // favorite flag saved from the edited wishlist.
            val result = when(isUpdate) {
                false -> createWishlistUseCase.execute(_state.value)
                true -> updateWishlistUseCase.execute(
                    id = currentId!!, favorite = favorite!!, state.value
                )
            }
            _nav.send(CreateWishListSingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Failure -> {
                    val text = translate(result.stringError)
                    if (text == R.string.media_media_is_not_valid) {
                        currentError = CreateWishListErrors.AVATAR_NOT_VALID
                        _nav.send(CreateWishListSingleLiveEvents.ShowError(currentError!!, text))
                    } else if (text == R.string.wish_list_name_is_not_valid) {
                        currentError = CreateWishListErrors.NAME_NOT_VALID
                        _nav.send(CreateWishListSingleLiveEvents.ShowError(currentError!!, text))
                    } else {
                        currentError = CreateWishListErrors.NETWORK
                        _nav.send(CreateWishListSingleLiveEvents.ShowError(currentError!!, text))
                    }
                }
                is ResultWrapper.Success -> when(isUpdate) {
                    false -> {
                        val wishlist = result.value as WishListInfo
                        _nav.send(CreateWishListSingleLiveEvents.ToBack(wishlist))
                    }
                    true -> {
                        _nav.send(CreateWishListSingleLiveEvents.ToBack())
                    }
                }
            }

        }
    }

    fun wishNameChanged(name: String) {
        // An unchanged name, for example the text field echoing the state back, neither marks
        // changes nor emits a state update.
        if (name == _state.value.name) return
        hasChanges = true
        viewModelScope.launch {
            _state.emit(_state.value.copy(
                name = name
            ))
            // Only errors about the name are hidden when the name changes; other errors stay on
            // screen.
            if (currentError == CreateWishListErrors.EMPTY_NAME ||
                currentError == CreateWishListErrors.NAME_NOT_VALID) {
                _nav.send(CreateWishListSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun wishdayChanged(mills: Long) {
        // There is no equality check here, so any call marks changes, even with the same date.
        hasChanges = true
        viewModelScope.launch {
            _state.emit(_state.value.copy(
                date = mills
            ))
        }
    }


    fun removePreview() {
        viewModelScope.launch {
            // Clears only the local preview; no upload or delete call is made.
            _state.emit(_state.value.copy(preview = null))
            _nav.send(CreateWishListSingleLiveEvents.LoadPreview)
        }
    }

    fun setVisibility(type: Int) {
        viewModelScope.launch {
            _state.emit(_state.value.copy(
                visibility = type
            ))
            // Hides an EMPTY_VISIBILITY error once any visibility value is set.
            if (currentError == CreateWishListErrors.EMPTY_VISIBILITY) {
                _nav.send(CreateWishListSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun setSelectedWishes(wishes: SelectWishesResult) {
        hasChanges = true
        viewModelScope.launch {
            // The selection replaces the whole wish list in state rather than merging with it.
            _state.emit(_state.value.copy(
                wishes = wishes.wishes
            ))
        }
    }

    fun setSelectedViewers(viewers: SelectViewersResult) {
        hasChanges = true
        viewModelScope.launch {
            // The selected users replace the viewer list as a whole.
            _state.emit(_state.value.copy(
                viewers = viewers.users
            ))
        }
    }
}
