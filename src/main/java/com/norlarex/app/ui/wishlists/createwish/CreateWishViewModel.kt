/*
 * Backs a screen that creates a new wish or edits an existing one, holding the typed name, link,
 * price and comment and sending one-shot UI events through a buffered channel that the view
 * collects as nav. A changed link is run through Extractor, and its title, price and images come
 * back to the view as SetParsedData. setWish loads a wish from the server and switches to edit
 * mode, and copyWish fills the form from another wish. On the create button, checkFields validates
 * the name and price, then createWish or updateWish uploads previews and saves the wish. If a
 * wishlist id is chosen, the wish is then added to that list before Back is sent.
 */
package com.norlarex.app.ui.wishlists.createwish

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.MediaInfo
import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.domain.usecases.prefs.GetMyIdUseCase
import com.norlarex.app.core.domain.usecases.upload.UploadWishPreviewUseCase
import com.norlarex.app.core.domain.usecases.wish.CreateWishUseCase
import com.norlarex.app.core.domain.usecases.wish.GetAllMyWishesUseCase
import com.norlarex.app.core.domain.usecases.wish.GetWishByIdUseCase
import com.norlarex.app.core.domain.usecases.wish.UpdateWishUseCase
import com.norlarex.app.core.domain.usecases.wishlist.AddWishToListUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistByIdUseCase
import com.norlarex.app.core.domain.usecases.wishlist.GetWishlistsByUserUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.core.network.ServerAddress
import com.norlarex.app.di.loadImageFromBase
import com.norlarex.app.utils.WishInfoFromIntent
import com.norlarex.app.utils.extractor.ExtractResult
import com.norlarex.app.utils.extractor.Extractor
import com.norlarex.app.utils.extractor.Regex
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Dependencies are injected through the constructor; uploadWishPreviewUseCase and wishImagesHelper
 * are public, so code outside the class can reach them.
 */
class CreateWishViewModel @Inject constructor(
    val uploadWishPreviewUseCase: UploadWishPreviewUseCase,
    private val createWishUseCase: CreateWishUseCase,
    private val updateWishUseCase: UpdateWishUseCase,
    val wishImagesHelper: WishImagesHelper,
    private val getWishByIdUseCase: GetWishByIdUseCase,
    private val getWishlistByIdUseCase: GetWishlistByIdUseCase,
    private val addWishToListUseCase: AddWishToListUseCase,
    private val getAllMyWishesUseCase: GetAllMyWishesUseCase,
    private val getWishlistsByUserUseCase: GetWishlistsByUserUseCase,
    private val getMyIdUseCase: GetMyIdUseCase,
    private val analyticsProvider: AnalyticsProvider
) : NorlaRexViewModel(), DefaultLifecycleObserver {

    /**
     * With a BUFFERED channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each event to a single collector, so an event is consumed once and not replayed.
     */
    val _nav = Channel<CreateWishSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<CreateWishSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * Set only by a successful setWish; updateWish reads its id and favorite flag, and linkChanged
     * treats its link as already known.
     */
    private var currentWish: WishInfo? = null

    /**
     * Holds the user's list whose system is DEFAULT after getMyDefaultList succeeds, or null if no
     * such list came back.
     */
    var myList: WishListInfo? = null

    /**
     * Set to true when a link extraction is launched; only fieldsUpdated sets it back to false.
     */
    private var _fieldsUpdating = false
    val fieldsUpdating: Boolean
        get() = _fieldsUpdating

    /**
     * Set by edits, link changes, copies and leftover images; nothing in this class sets it back
     * to false.
     */
    var _hasChanges: Boolean = false

    /**
     * Set by btnCameraClick; the next linkChanged call that gets past its duplicate check clears
     * the flag and returns before extracting, so coming back from the image picker does not
     * re-parse the link.
     */
    private var afterImageChoosing = false

    var link = ""
        private set

    var name = ""
        private set

    private var comment = ""

    var price = ""
        private set

    /**
     * The list the saved wish is added to; while it is null, saving skips the add, and setWish
     * looks up the wish's own list only in that case.
     */
    private var _chosenWishlistId: Int? = null

    /**
     * Set by the first copyWish call and not cleared here, so one view model copies at most one
     * wish.
     */
    private var copyInProgress = false

    /**
     * Chooses updateWish over createWish in checkFields; only setWish sets it, and it also keeps
     * later setWish calls from overwriting the fields.
     */
    private var isUpdate = false
    private var isUpdateInited = false

    /**
     * Ensures the create-wish analytics event is tracked at most once per view model, whatever
     * source type later calls pass.
     */
    private var analiticSended = false

    /**
     * Kept by linkChanged, resent to the view by finishExtract, and cleared by fieldsUpdated.
     */
    private var wishInfoFromIntent: WishInfoFromIntent? = null

    /**
     * Set only after a successful fetch, so a failed request leaves it false and a later
     * getMyDefaultList call tries again.
     */
    private var isDefaultListSelected = false

    init {
        wishImagesHelper.clear()
        viewModelScope.launch {
            if (wishImagesHelper.getFiles().isNotEmpty()) {
                _hasChanges = true
            }
            // launchIn(this) runs the collection in the surrounding launch, a child of
            // viewModelScope, so every state emission goes to sendImages until the view model is
            // cleared.
            wishImagesHelper.state
                .onEach { sendImages(it) }
                .launchIn(this)
        }
    }

    fun sendAnalitic(sourceType: AnalyticEventName.Source_Type) {
        if (analiticSended) return

        analyticsProvider.trackEvent(AnalyticEventName.EVENT_CREATE_WISH_EVENT(sourceType))
        analiticSended = true
    }

    fun setChosenWishlistId(wishlistId: Int) {
        _chosenWishlistId = wishlistId
    }

    fun setImage(file: File) {
        wishImagesHelper.setParsedFile(file)
    }

    fun linkChanged(link: String, wishInfo: WishInfoFromIntent? = null) {
        Timber.e("link = $link, wishInfo = $wishInfo")
        // Link data from the intent takes precedence over the typed text.
        val newLink = wishInfo?.link ?: link

        // name and price passed on with the parsed data; the current ones stay unless replaced
        var tempName = this.name
        var tempPrice = this.price

        // Returns without marking changes when the link matches the stored link or the loaded
        // wish's link, or when the raw argument equals the stored link even though the intent
        // supplied a different one.
        if (this.link == newLink ||
            currentWish?.link == newLink ||
            this.link == link) return

        _hasChanges = true

        if (wishInfo != null) {
            wishInfoFromIntent = wishInfo
            this.link = wishInfo.link ?: ""

            // A non-empty intent name replaces the current one; a null or empty one keeps it. For
            // example, current "Lamp" with an intent name of null stays "Lamp", while an empty
            // current name becomes the intent name, or "" if that is null.
            when {
                tempName.isNotEmpty() -> {
                    if (wishInfo.name.isNullOrEmpty().not()) {
                        tempName = wishInfo.name ?: ""
                    }
                }
                else -> tempName = wishInfo.name ?: ""
            }

            when {
                tempPrice.isNotEmpty() -> {
                    if (wishInfo.price.isNullOrEmpty().not()) {
                        tempPrice = wishInfo.price ?: ""
                    }
                }
                else -> tempPrice = wishInfo.price ?: ""
            }
        } else {
            this.link = link
        }


        Timber.e("link changed ${this.link}")

        if (afterImageChoosing) {
            afterImageChoosing = false
            return
        }

        // An empty link still counts as a change but is never sent to the extractor.
        if (this.link.isEmpty()) return

        viewModelScope.launch {
            _fieldsUpdating = true

            _nav.send(CreateWishSingleLiveEvents.Loading(true))
            val extractResult = Extractor.extract(this@CreateWishViewModel.link)
            _nav.send(CreateWishSingleLiveEvents.Loading(false))

            // Extracted values win and the merged ones are the fallback. If the extractor returns
            // null or an empty title, tempName is used; a missing currency or image list becomes
            // "" or an empty list.
            val parsedName = if (extractResult?.title.isNullOrEmpty()) tempName else extractResult?.title
            val parsedPrice = if (extractResult?.priceAmount.isNullOrEmpty()) tempPrice else extractResult?.priceAmount

            val wrappedExtractResult = ExtractResult(
                parsedName ?: "",
                extractResult?.images ?: emptyList(),
                parsedPrice ?: "",
                extractResult?.priceCurrency ?: "")

            _nav.send(
                CreateWishSingleLiveEvents.SetParsedData(wrappedExtractResult)
            )

            _nav.send(CreateWishSingleLiveEvents.Loading(false))
        }
    }

    /**
     * Editing the name hides the empty-name error shown by checkFields; the hide event is sent
     * from a coroutine, so it reaches the view after this method returns.
     */
    fun nameChanged(name: String) {
        if (this.name == name) return
        this.name = name

        viewModelScope.launch {
            _nav.send(
                CreateWishSingleLiveEvents.HideError(CreateWishErrors.EMPTY_NAME)
            )
        }
        _hasChanges = true
    }

    fun commentChanged(comment: String) {
        if (this.comment == comment) return
        this.comment = comment
        _hasChanges = true
    }

    fun priceChanged(price: String) {
        if (this.price == price) return
        this.price = price

        // Typing a price clears any earlier wrong-price error.
        viewModelScope.launch {
            _nav.send(
                CreateWishSingleLiveEvents.HideError(CreateWishErrors.WRONG_PRICE)
            )
        }
        _hasChanges = true
    }

    fun btnCreateClicked() {
        checkFields()
    }

    private fun checkFields() {
        if (name.isBlank()) {
            viewModelScope.launch {
                _nav.send(
                    CreateWishSingleLiveEvents.ShowError(CreateWishErrors.EMPTY_NAME, R.string.empty_wish_name)
                )
            }

            return
        }

        // Checked only when a price was entered: digits, an optional dot or comma, then at most
        // two digits. "12", "12," and "12,5" pass; "12.345", ".5" and "1.2.3" fail. An empty
        // pregMatch result is treated as no match.
        if (price.isNotEmpty() && Regex.pregMatch(price, "^\\d+[.,]?\\d{0,2}$", 0).isEmpty()) {
            viewModelScope.launch {
                _nav.send(
                    CreateWishSingleLiveEvents.ShowError(CreateWishErrors.WRONG_PRICE, R.string.wrong_price)
                )
            }

            return
        }

        if (isUpdate) {
            updateWish()
        } else {
            createWish()
        }
    }

    /**
     * Saves edits to currentWish, which is non-null here because isUpdate is set only after
     * setWish stores a wish.
     */
    private fun updateWish() {
        viewModelScope.launch {
            _nav.send(CreateWishSingleLiveEvents.Loading(true))
            val oldpreviewFiles = mutableListOf<Int>()
            val files = wishImagesHelper.getFiles()
            // Ids of previews already on the wish go first; the same list is handed to
            // launchUpdatedPreviewUploads and then sent as the wish's preview ids.
            oldpreviewFiles.addAll(wishImagesHelper.getOldFilesIds())

            // coroutineScope returns only after every upload it launched has finished, so the
            // update request sees the complete id list.
            coroutineScope {
                launchUpdatedPreviewUploads(this, files, oldpreviewFiles)
            }

            val response = updateWishUseCase.execute(
                currentWish!!.id,
                name,
                link,
                price,
                comment,
                currentWish!!.favorite,
                oldpreviewFiles
            )

            _nav.send(CreateWishSingleLiveEvents.Loading(false))

            when (response) {
                is ResultWrapper.Failure -> {
                    // A failure whose translated message is error_wish_name_is_not_valid is tagged
                    // NAME_IS_NOT_VALID so the view can mark the name field; any other failure is
                    // reported as NETWORK.
                    val str = translate(response.stringError)
                    if (str == R.string.error_wish_name_is_not_valid) {
                        _nav.send(
                            CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NAME_IS_NOT_VALID, str)
                        )
                    } else {
                        _nav.send(
                            CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NETWORK, str)
                        )
                    }
                }
                is ResultWrapper.Success -> {
                    // With no target list the screen closes right away; otherwise the wish is
                    // added to the list, and either result of that call ends with Back.
                    if (_chosenWishlistId == null) {
                        _nav.send(CreateWishSingleLiveEvents.Back)
                        return@launch
                    }
                    val id = currentWish ?: run {
                        _nav.send(CreateWishSingleLiveEvents.Back)
                        return@launch
                    }
                    when (addWishToListUseCase.execute(_chosenWishlistId!!, listOf(id.id), null, null)) {
                        is ResultWrapper.Failure -> _nav.send(CreateWishSingleLiveEvents.Back)
                        is ResultWrapper.Success -> _nav.send(CreateWishSingleLiveEvents.Back)
                    }
                }
            }
        }
    }

    private fun createWish() {
        viewModelScope.launch {
            _nav.send(CreateWishSingleLiveEvents.Loading(true))
            val newFiles = mutableListOf<MediaInfo>()
            val files = wishImagesHelper.getFiles()

            // Waits for all preview uploads, which fill newFiles, so that their ids go into the
            // create request.
            coroutineScope {
                launchPreviewUploads(this, files, newFiles)
            }
            val newLinks = newFiles.map { it.id }

            val response = createWishUseCase.execute(name, link, price, comment, newLinks)

            _nav.send(CreateWishSingleLiveEvents.Loading(false))

            if (response is ResultWrapper.Failure) {
                val str = translate(response.stringError)
                if (str == R.string.error_wish_name_is_not_valid) {
                    _nav.send(
                        CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NAME_IS_NOT_VALID, str)
                    )
                } else {
                    _nav.send(
                        CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NETWORK, str)
                    )
                }
                return@launch
            }

            if (response is ResultWrapper.Success) {
                if (_chosenWishlistId == null) {
                    _nav.send(CreateWishSingleLiveEvents.Back)
                    return@launch
                }

                // The id of the newly created wish comes from the create response.
                val id = response.value.wishId
                when (addWishToListUseCase.execute(_chosenWishlistId!!, listOf(id), null, null)) {
                    is ResultWrapper.Failure -> _nav.send(CreateWishSingleLiveEvents.Back)
                    is ResultWrapper.Success -> _nav.send(CreateWishSingleLiveEvents.Back)
                }
            }
        }
    }

    /**
     * The flag is set inside the coroutine just before ToImages is sent, so the next link callback
     * does not run extraction.
     */
    fun btnCameraClick() {
        viewModelScope.launch {
            afterImageChoosing = true
            _nav.send(CreateWishSingleLiveEvents.ToImages)
        }
    }

    /**
     * Always fetches a fresh copy of the wish by id. Fields, previews and SetWish are applied only
     * on the first success, so later calls refresh currentWish without overwriting the user's
     * edits.
     */
    fun setWish(tempWish: WishInfo) {
        viewModelScope.launch {
            val response = getWishByIdUseCase.execute(tempWish.id)

            when (response) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NETWORK, translate(response.stringError))
                    )
                }
                is ResultWrapper.Success -> {
                    val wish = response.value
                    currentWish = wish
                    if (!isUpdate) {
                        isUpdate = true
                        name = wish.name
                        price = wish.price ?: ""
                        comment = wish.comment ?: ""
                        link = wish.link ?: ""

                        viewModelScope.launch { sendSetWish(wish) }
                        wishImagesHelper.setOldFiles(wish.previews)
                    }

                    // A list the user already chose is kept; otherwise the wish's own list is
                    // fetched, or SetWish(null) is sent when it has none.
                    if (_chosenWishlistId != null) return@launch
                    val list = wish.list
                    if (list == null) _nav.send(CreateWishSingleLiveEvents.SetWishList(null)) else getWishList(list)
                }
            }
        }
    }

    /**
     * Each preview image is loaded into a CopyWishImageTarget bound to this view model. Only the
     * link is stored here; name, price and comment go to the view through UpdateFields.
     */
    fun copyWish(wishId: Int, context: Context) {
        if (copyInProgress) return
        copyInProgress = true
        viewModelScope.launch {
            _nav.send(CreateWishSingleLiveEvents.Loading(true))
            val response = getWishByIdUseCase.execute(wishId)
            _nav.send(CreateWishSingleLiveEvents.Loading(false))
            if (response is ResultWrapper.Failure) {
                _nav.send(
                    CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NETWORK, translate(response.stringError))
                )

            }

            if (response is ResultWrapper.Success) {
                _hasChanges = true

                val wish = response.value

                wish.previews.forEach {
                    loadImageFromBase(it.fileInfo, context).into(CopyWishImageTarget(this@CreateWishViewModel))
                }

                link = wish.link ?: ""

                _nav.send(
                    CreateWishSingleLiveEvents.UpdateFields(
                        WishInfoFromIntent(
                            wish.name,
                            wish.link,
                            wish.price,
                            wish.comment
                        )
                    )
                )


            }
        }
    }

    /**
     * Called by the view once it has applied the pushed fields; it ends the updating state and
     * drops the pending intent data.
     */
    fun fieldsUpdated() {
        _fieldsUpdating = false

        wishInfoFromIntent = null
    }

    /**
     * Returns the Job so the caller can wait for or cancel the send of the pending intent data,
     * which may be null.
     */
    fun finishExtract(): Job = viewModelScope.launch {
        _nav.send(CreateWishSingleLiveEvents.UpdateFields(wishInfoFromIntent))
    }

    fun getImageUrl(context: Context, key: String, version: String): String {
        // The server's address ends with a slash. Key "k1" and version "3" give it followed by
        // "static/k1/3".
        return "${ServerAddress.base}static/${key}/${version}"
    }

    fun addCurrentWishToList() {
        viewModelScope.launch {
            // Passes null instead of an id array when no wish has been loaded.
            _nav.send(CreateWishSingleLiveEvents.ToWishListSelector(currentWish?.let { intArrayOf(it.id) }))
        }
    }

    fun getWishList(id: Int) {
        viewModelScope.launch {
            val response = getWishlistByIdUseCase.execute(id)

            when (response) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NETWORK, translate(response.stringError))
                    )
                }
                is ResultWrapper.Success -> {
                    _nav.send(
                        CreateWishSingleLiveEvents.SetWishList(response.value)
                    )
                }
            }
        }
    }


    /**
     * Runs at most once after a successful fetch. The first DEFAULT list found becomes myList, and
     * its id replaces any chosen wishlist id, or sets it to null when no DEFAULT list exists.
     */
    fun getMyDefaultList() {
        if (isDefaultListSelected) return
        viewModelScope.launch {
            val response = getWishlistsByUserUseCase.execute(getMyIdUseCase.execute(), 0, null)

            when (response) {
                is ResultWrapper.Failure -> {
                    _nav.send(
                        CreateWishSingleLiveEvents.ShowError(CreateWishErrors.NETWORK, translate(response.stringError))
                    )
                }
                is ResultWrapper.Success -> {
                    myList = response.value.lists.find {
                        it.system == WishListSystem.DEFAULT
                    }
                    isDefaultListSelected = true
                    _nav.send(
                        CreateWishSingleLiveEvents.SetWishList(myList)
                    )
                    _chosenWishlistId = myList?.id
                }
            }
        }
    }
}
