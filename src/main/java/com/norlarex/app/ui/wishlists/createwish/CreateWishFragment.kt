/*
 * Drives the screen for creating, copying or editing a wish. At view creation it gathers its input
 * from the fragment arguments, from wish data stored on the context by getInfoFromIntent, and from
 * the selected list that the back stack entry's savedStateHandle carries back, and passes all of
 * it to CreateWishViewModel. Typing in the fields and the debounced link text feed the view model.
 * The view model answers through its nav flow of CreateWishSingleLiveEvents, which is collected
 * only while the view is RESUMED and applied to views, navigation, the loader and error display.
 * The viewModel.fieldsUpdating flag keeps watchers from sending text that the screen itself writes
 * back to the view model.
 */
package com.norlarex.app.ui.wishlists.createwish

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishListSystem
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.errorState
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.core.presentation.ext.textChanges
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.GlideApp
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.wishlists.SliderAdapterForFiles
import com.norlarex.app.utils.InputExtraDataProcessing
import com.norlarex.app.utils.WishInfoFromIntent
import com.norlarex.databinding.FragmentCreateWishBinding
import com.norlarex.getAppComponent
import com.norlarex.getInfoFromIntent
import com.norlarex.setInfoFromIntent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class CreateWishFragment : NorlaRexFragment(R.layout.fragment_create_wish) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding: FragmentCreateWishBinding by viewBinding(FragmentCreateWishBinding::bind)
    /**
     * Created lazily on first access, so viewModelFactory must already be injected when viewModel
     * is first read.
     */
    internal val viewModel: CreateWishViewModel by viewModels { viewModelFactory }
    /**
     * Kept on the fragment instance, so the image files it holds outlive a recreated view.
     */
    private val adapter = SliderAdapterForFiles()

    /**
     * Whether the additional-info block is open; starts collapsed on each new fragment instance.
     */
    internal var isExpanded = false

    internal var navController: NavController? = null

    /**
     * Set on user edits and incoming data, and cleared by setWish.
     */
    private var hasChanges = false
    /**
     * Debounced text of the link field.
     */
    private var textWatchingFlow: Flow<CharSequence>? = null

    private var softInputMode: Int? = null

    /**
     * Name of the chosen list last shown. It lives on the fragment rather than the view, so it is
     * restored to tvvList when the view is recreated after returning from another destination.
     */
    private var listName = ""

    /**
     * Cursor end in the link field, recorded when a link edit is sent, so the cursor can be put
     * back after UpdateFields rewrites the text.
     */
    private var lastCursorPosition = 0

    /**
     * CHOSEN_WISHLIST_ID and CHOSEN_WISHLIST_NAME serve both as argument keys and as
     * savedStateHandle keys for the list picked on another screen.
     */
    companion object {
        const val CHOSEN_WISHLIST_ID = "chosen_wishlist_id"
        const val CHOSEN_WISHLIST_NAME = "chosen_wishlist_name"
        const val WISH_ID = "wish_id"
        const val COPIED_WISH = "copied_wish_id"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before viewModel is first touched below, because the viewModels factory lambda
        // reads the lateinit viewModelFactory.
        view.context.getAppComponent().inject(this)

        val wishInfoFromIntent = requireContext().getInfoFromIntent()

        (wishInfoFromIntent as? WishInfoFromIntent)?.let {
            // Shared-in data goes to the view model with an empty typed link; the fields
            // themselves are filled later in onResume via checkReceivedData.
            viewModel.linkChanged("", it)
            viewModel.sendAnalitic(AnalyticEventName.Source_Type.EXTERNAL)
        }

        // Empty on a fresh instance; after a return it shows the name kept from the previous view.
        viewBinding.tvvList.setValue(listName)
        arguments?.let {
            // getInt yields 0 for a missing key, so 0 is treated as no list chosen.
            val chosenListId = it.getInt(CHOSEN_WISHLIST_ID)
            if (chosenListId != 0) {
                viewModel.setChosenWishlistId(chosenListId)
            }
        }

        // Only a screen opened with no bundle at all asks for the default list; a bundle without a
        // list id leaves the choice unchanged.
        if (arguments == null) {
            viewModel.getMyDefaultList()
        }

        arguments?.getString(CHOSEN_WISHLIST_NAME)?.let {
            viewBinding.tvvList.setValue(it)
        }

        // The view model is registered as an observer of the fragment lifecycle.
        lifecycle.addObserver(viewModel)

        (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The view model's flag, not the fragment's hasChanges, decides whether
                    // leaving needs confirmation; only the right-hand button navigates up.
                    if (viewModel._hasChanges) {
                        requireActivity().showQuestionDialog(
                            resources.getString(R.string.not_saved_changes_warning),
                            resources.getString(R.string.cancel),
                            resources.getString(R.string.confirm_continue),
                            cancelable = true,
                            onLeftClick = {},
                            onRightClick = { navController?.navigateUp() }
                        )
                    } else {
                        navController?.navigateUp()
                    }
                }
            }
        )

        // The back handler reads navController only at press time, so assigning it after
        // registration still works.
        navController = Navigation.findNavController(viewBinding.root)


        // The overlay consumes every touch on the slider; SetImages and onResume hide it once
        // there are two or more images.
        viewBinding.ivTouchEventDisabler.setOnTouchListener { _, _ -> true }
        // as? yields null for a missing or non-WishInfo value, which selects create mode.
        val wish: WishInfo? = arguments?.getSerializable(WISH_ID) as? WishInfo
        if (wish != null) {
            viewModel.setWish(wish)
            viewBinding.header.setTitle(getString(R.string.edit_wish))
            viewBinding.btnCreate.text = getString(R.string.save_changes)
        } else {
            viewBinding.header.setTitle(getString(R.string.create_wish))
            viewBinding.btnCreate.text = getString(R.string.create)
        }
        (navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(CHOSEN_WISHLIST_ID)?.value)?.let { chosenListId ->
            if (chosenListId != 0) {
                viewModel.setChosenWishlistId(chosenListId)
            }
            hasChanges = true
        }
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            CHOSEN_WISHLIST_NAME
        )?.value?.let { chosenListName ->
            viewBinding.tvvList.setValue(chosenListName)
            listName = chosenListName
        }

        // With a bundle present getInt never returns null, so the id != 0 check alone decides copy
        // mode, which overrides the edit labels set above.
        arguments?.getInt(COPIED_WISH)?.let { id ->
            if (id != 0) {
                viewModel.sendAnalitic(AnalyticEventName.Source_Type.COPY)
                viewModel.copyWish(id, requireContext())
                viewBinding.header.setTitle(getString(R.string.create_wish))
                viewBinding.btnCreate.text = getString(R.string.create)
                hasChanges = true
                viewModel.getMyDefaultList()
            }
        }

        // One interpolator instance serves every toggle.
        val interp = AccelerateDecelerateInterpolator()
        viewBinding.tvAdditionalInfo.setOnSingleClickListener {
            // Rotation is absolute, so repeated clicks alternate between 0 and 180 degrees instead
            // of accumulating.
            viewBinding.arrowExpand.animate().rotation(if (isExpanded) 0f else 180f).setDuration(200)
                .setInterpolator(interp).start()
            isExpanded = !isExpanded
            viewBinding.additionalBlock.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }

        viewBinding.tvAddToList.setOnClickListener {
            viewModel.addCurrentWishToList()
        }
        viewBinding.btnCamera.setOnSingleClickListener {
            viewModel.btnCameraClick()
        }

        // Only text that stays unchanged for 300 ms is emitted. Typing a URL in quick bursts
        // therefore produces one emission per pause, not one per character.
        textWatchingFlow =
            viewBinding.etLink.textChanges().debounce(300L)

        // Collection pauses below RESUMED and stops when the view's lifecycle scope is cancelled.
        textWatchingFlow?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)?.onEach {
            // Skips emissions while the view model is writing into the fields, so its own text
            // isn't parsed again.
            if (!viewModel.fieldsUpdating) {
                lastCursorPosition = viewBinding.etLink.selectionEnd
                Timber.e("textChanges $it")
                // Any parse result that is not WishInfoFromIntent is passed to the view model as
                // null.
                val wishInfoFromIntent = InputExtraDataProcessing.parse(it.toString())
                viewModel.linkChanged(
                    it.toString().trim(),
                    wishInfoFromIntent as? WishInfoFromIntent
                )
            }
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        viewBinding.etWishName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Guarded by fieldsUpdating, so names written programmatically are not echoed
                // back.
                override fun afterTextChanged(s: Editable?) {
                    if (!viewModel.fieldsUpdating) {
                        viewModel.nameChanged(s?.toString()?.trim() ?: "")
                        hasChanges = true
                    }
                }
            }
        )

        viewBinding.etComment.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Sends the trimmed comment; a null Editable becomes an empty string.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.commentChanged(s?.toString()?.trim() ?: "")
                    hasChanges = true
                }
            }
        )

        viewBinding.etPrice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Sends the trimmed raw text; any validation happens in the view model, which
                // reports WRONG_PRICE through ShowError.
                override fun afterTextChanged(s: Editable?) {
                    if (!viewModel.fieldsUpdating) {
                        viewModel.priceChanged(s?.toString()?.trim() ?: "")
                        hasChanges = true
                    }
                }
            }
        )

        // The analytics event is logged on every click, whether or not the view model then saves.
        viewBinding.btnCreate.setOnSingleClickListener {
            viewModel.btnCreateClicked()
            (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.CreateWish)
                .log()
        }
        viewBinding.slider.setSliderAdapter(adapter)
        viewBinding.slider.setPageIndicatorView(viewBinding.indicator)
        // The page indicator stays hidden until SetImages or onResume finds more than one image.
        viewBinding.slider.setIndicatorVisibility(false)

        val singleLiveEvents = viewModel.nav

        // Uses the same RESUMED window as the link flow. Events sent while the screen is paused
        // are handled only as far as the nav flow's own buffering allows.
        viewLifecycleOwner.lifecycleScope.launch {
            singleLiveEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is CreateWishSingleLiveEvents.Back -> {
                            (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(
                                null
                            )
                            // The back callback was just cleared, so leaving after the view model
                            // decides to go back never shows the unsaved-changes dialog.
                            viewBinding.etWishName.hideKeyboard()
                            viewBinding.etLink.hideKeyboard()
                            viewBinding.etComment.hideKeyboard()
                            viewBinding.etPrice.hideKeyboard()
                            navController?.navigateUp()
                        }
                        is CreateWishSingleLiveEvents.SetParsedData -> {
                            hasChanges = true
                            // The field is always overwritten, with an empty string when there is
                            // no title.
                            viewBinding.etWishName.setText(it.result?.title ?: "")
                            // The name is sent when a title arrived or when the view model has no
                            // name yet. With no title and an existing name "Bike", this call is
                            // skipped.
                            if (!it.result?.title.isNullOrEmpty() || viewModel.name.isEmpty()) {
                                viewModel.nameChanged(it.result?.title ?: "")
                            }
                            // Keeps only digits, '.' and ','. For example, "$1,299.00 USD" becomes
                            // "1,299.00", and a result of "" leaves the price untouched.
                            val price = it.result?.priceAmount?.filter { c -> "0123456789.,".contains(c, ignoreCase = true) } ?: ""
                            if (price != "") {
                                viewBinding.etPrice.setText(price)
                                viewModel.priceChanged(price)
                            }
                            it.result?.images?.let {
                                with(viewBinding) {
                                    for (imageUrl in it) {
                                       // Each URL is downloaded to a file asynchronously, and
                                       // setImage runs per success in completion order. Failed
                                       // loads are ignored silently.
                                       GlideApp.with(ivAvatar.context).asFile().load(imageUrl).into(object :
                                            CustomTarget<File>() {
                                            override fun onLoadFailed(errorDrawable: Drawable?) = Unit
                                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                                viewModel.setImage(resource)
                                            }
                                            override fun onLoadCleared(placeholder: Drawable?) = Unit

                                        })

                                    }
                                }
                            }

                            // Called right after the downloads start, so images may reach setImage
                            // after extraction is reported finished.
                            viewModel.finishExtract()
                        }
                        is CreateWishSingleLiveEvents.ToImages -> {
                            // safeNavigate is given createWishFragment as the expected current
                            // destination along with the target.
                            navController?.safeNavigate(
                                R.id.createWishFragment,
                                R.id.addImagesFragment
                            )
                        }
                        is CreateWishSingleLiveEvents.ToWishListSelector -> {
                            navController?.safeNavigate(
                                R.id.createWishFragment,
                                R.id.wishListSelectorFragment
                            )
                        }
                        is CreateWishSingleLiveEvents.ToWishListChooser -> {
                        }
                        is CreateWishSingleLiveEvents.SetImages -> {
                            // The adapter is refreshed as a whole. For example, 1 file keeps the
                            // indicator hidden and the touch blocker visible, while 2 files show
                            // the indicator and let the slider be swiped.
                            adapter.setFiles(it.files)
                            adapter.notifyDataSetChanged()
                            viewBinding.slider.setIndicatorVisibility(adapter.count > 1)
                            viewBinding.ivTouchEventDisabler.visibility = if (adapter.count >= 2) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        is CreateWishSingleLiveEvents.SetWishList -> {
                            // System lists show fixed localized labels. Only user lists show their
                            // own name, and a null wishlist shows an empty string.
                            listName = when (it.wishlist?.system) {
                                WishListSystem.HIDDEN -> getString(R.string.hidden_list)
                                WishListSystem.DEFAULT -> getString(R.string.my_wishes)
                                null -> it.wishlist?.name ?: ""
                            }
                            viewBinding.tvvList.setValue(listName)
                        }
                        is CreateWishSingleLiveEvents.Loading -> {
                            if (it.needShow) {
                                showLoader()
                            } else {
                                hideLoader()
                            }
                        }
                        is CreateWishSingleLiveEvents.ShowError -> {
                            // Field errors are LOW priority and anchored to their field's id,
                            // while the network error is HIGH priority and anchored to the root
                            // view. Only EMPTY_NAME uses a fixed message; the others use the
                            // event's errorId.
                            when (it.error) {
                                CreateWishErrors.EMPTY_NAME -> {
                                    viewBinding.etWishName.errorState(true)
                                    showError(
                                        ErrorModel(
                                            getString(R.string.error_name_empty),
                                            null,
                                            Priority.LOW,
                                            viewBinding.etWishName.id
                                        )
                                    )
                                }
                                CreateWishErrors.NETWORK -> {
                                    showError(
                                        ErrorModel(
                                            null,
                                            it.errorId,
                                            Priority.HIGH,
                                            viewBinding.root.id
                                        )
                                    )
                                }
                                CreateWishErrors.NAME_IS_NOT_VALID -> {
                                    viewBinding.etWishName.errorState(true)
                                    showError(
                                        ErrorModel(
                                            null,
                                            it.errorId,
                                            Priority.LOW,
                                            viewBinding.etWishName.id
                                        )
                                    )

                                }
                                CreateWishErrors.WRONG_PRICE -> {
                                    viewBinding.etPrice.errorState(true)
                                    showError(
                                        ErrorModel(
                                            null,
                                            it.errorId,
                                            Priority.LOW,
                                            viewBinding.etPrice.id
                                        )
                                    )
                                }

                            }
                        }
                        is CreateWishSingleLiveEvents.HideError -> {
                            // Each field error clears the error state of its own field.
                            when (it.error) {
                                CreateWishErrors.WRONG_PRICE -> {
                                    viewBinding.etPrice.errorState(false)
                                    hideError(viewBinding.etPrice.id)
                                }
                                CreateWishErrors.EMPTY_NAME, CreateWishErrors.NAME_IS_NOT_VALID ->{
                                    viewBinding.etWishName.errorState(false)
                                    hideError(viewBinding.etWishName.id)
                                }
                                // Removed by the same root id under which ShowError displayed it.
                                CreateWishErrors.NETWORK ->{
                                    hideError(viewBinding.root.id)
                                }
                                else -> Unit
                            }
                        }
                        is CreateWishSingleLiveEvents.SetWish -> {
                            // Fills the fields from a wish sent by the view model.
                            setWish(it.wish)
                        }
                        is CreateWishSingleLiveEvents.UpdateFields ->{
                            // Empty or null parsed values keep what the user typed, because only
                            // non-empty name, price and comment replace field text.
                            val info = it.wishInfoFromIntent
                            info?.let {
                                with(viewBinding){
                                    it.link?.let {
                                        etLink.setText(it)
                                        // Restores the cursor, clamped to the new length. A cursor
                                        // at 12 in a rewritten link of length 8 lands at 8.
                                        etLink.setSelection( if(etLink.text.length < lastCursorPosition) etLink.text.length else lastCursorPosition )
                                    }
                                    if(!it.name.isNullOrEmpty()){
                                        etWishName.setText(info.name)
                                        viewModel.nameChanged(info.name ?: "")
                                    }
                                    if(!it.price.isNullOrEmpty()){
                                        // Uses the same digit, '.' and ',' filter as parsed
                                        // prices, for both the field and the view model.
                                        etPrice.setText(info.price.orEmpty().filter { c -> "0123456789.,".contains(c, ignoreCase = true) } )
                                        viewModel.priceChanged(info.price.orEmpty().filter { c -> "0123456789.,".contains(c, ignoreCase = true) })
                                    }
                                    if(!it.comment.isNullOrEmpty()){
                                        etComment.setText(info.comment)
                                        viewModel.commentChanged(info.comment ?: "")
                                    }
                                }
                                // Called only after every setText above, so the view model signals
                                // the end of the update once all fields are written.
                                viewModel.fieldsUpdated()
                                hasChanges = true

                            }
                        }
                    }
                }
        }

        // Sent on every view creation, after any EXTERNAL or COPY event sent earlier in this
        // method.
        viewModel.sendAnalitic(AnalyticEventName.Source_Type.NEW)
    }

    /**
     * Fills all four fields from the wish, keeping the link cursor at its old start clamped to the
     * new length, and then marks the form unchanged.
     */
    private fun setWish(wish: WishInfo){
        Timber.e("set wish")
        val lastSelection = viewBinding.etLink.selectionStart
        viewBinding.etLink.setText(wish.link ?: "")
        // setSelection throws for a position beyond the text length, so the old position is
        // capped. A start of 20 with a 15-character link becomes 15.
        viewBinding.etLink.setSelection(minOf(lastSelection, viewBinding.etLink.text.length))
        viewBinding.etWishName.setText(wish.name ?: "")
        viewBinding.etPrice.setText(wish.price ?: "")
        viewBinding.etComment.setText(wish.comment ?: "")
        hasChanges = false
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so data shared while the screen was in the background is picked
        // up on return.
        val wish = requireContext().getInfoFromIntent() as? WishInfoFromIntent
        checkReceivedData(wish)
        // Refreshes the slider in case its files changed while another screen was showing. Like
        // SetImages, it uses two images as the threshold for swiping.
        adapter.notifyDataSetChanged()
        viewBinding.slider.setIndicatorVisibility(adapter.count > 1)
        viewBinding.ivTouchEventDisabler.visibility = if (adapter.count >= 2) View.GONE else View.VISIBLE
    }

    /**
     * Writes the shared link, name and filtered price into the fields and sends name and price to
     * the view model; the comment is not applied here.
     */
    private fun checkReceivedData(wish: WishInfoFromIntent?) {
        if (wish != null) {
            viewBinding.etLink.setText(wish.link ?: "")
            viewBinding.etWishName.setText(wish.name ?: "")
            viewBinding.etPrice.setText(
                wish.price?.filter { c -> "0123456789.,".contains(c, ignoreCase = true) } ?: ""
            )
            viewModel.nameChanged(wish.name ?: "")
            viewModel.priceChanged(
                wish.price?.filter { c -> "0123456789.,".contains(c, ignoreCase = true) } ?: ""
            )

            // Clearing the stored data ensures it is applied once and not again on the next
            // resume.
            context?.setInfoFromIntent(null)
            hasChanges = true
        }
    }

    /**
     * Removes the back handler before the view goes, so later back presses aren't routed to a
     * handler that uses this fragment's views and navController.
     */
    override fun onDestroyView() {
        (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(null)
        super.onDestroyView()
    }

    override fun onStop() {
        softInputMode?.let {
            activity?.window?.setSoftInputMode(it)
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        }
        super.onStop()
    }
}
