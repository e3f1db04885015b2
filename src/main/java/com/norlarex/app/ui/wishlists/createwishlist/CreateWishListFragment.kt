/*
 * Runs the screen for creating a wishlist or, when a WishListInfo arrives under WISHLIST, editing
 * one, while CreateWishListViewModel holds the form state. Input from the name field, date picker,
 * visibility radios and photo chooser goes into the view model. setData renders its state flow,
 * and its nav flow sends one-shot events for errors, the loader, preview reloads and leaving the
 * screen. Child screens send back chosen viewers, chosen wishes and the cropped image Uri as
 * navigation results, which are read at the start of onViewCreated. On success the new wishlist's
 * id and name go to the previous back stack entry before the pop.
 */
package com.norlarex.app.ui.wishlists.createwishlist

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.getAppComponent
import com.norlarex.app.core.domain.models.DataForCreateWishListRequest
import com.norlarex.app.core.domain.models.ImageInfo
import com.norlarex.app.core.domain.models.WishListInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.errorState
import com.norlarex.app.core.presentation.ext.getNavigationResultParcelable
import com.norlarex.app.core.presentation.ext.getNavigationResultSerializable
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.core.presentation.views.dialogs.BottomSheetDialogListener
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.imageRequestOption
import com.norlarex.app.di.loadBig
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.SelectViewersResult
import com.norlarex.app.ui.wishlists.createwishlist.addviewers.SelectedViewers
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.AddWishesFragment
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.SelectWishesResult
import com.norlarex.app.ui.wishlists.createwishlist.addwishes.SelectedWishes
import com.norlarex.app.utils.DatePickerWithManualBuilder
import com.norlarex.app.utils.getTmpFileUri
import com.norlarex.databinding.FragmentCreateWishlistBinding
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.chrono.ISOChronology

class CreateWishListFragment : NorlaRexFragment(R.layout.fragment_create_wishlist) {

    private val viewBinding by viewBinding(FragmentCreateWishlistBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy: the factory lambda reads the lateinit viewModelFactory, so nothing may touch viewModel
     * before the injection in onViewCreated.
     */
    private val viewModel: CreateWishListViewModel by viewModels { viewModelFactory }

    /**
     * Null until onViewCreated looks it up; every use goes through a safe call.
     */
    var navController: NavController? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The date the picker opens on. It starts at the current time and is replaced by each
     * confirmed pick.
     */
    var currentMills = DateTime.now().millis

    /**
     * True only when a preview exists at the moment the chooser opens, which is when the third
     * "remove" option is added.
     */
    private var canRemove = false

    /**
     * The gallery result is null when the user backs out, and then nothing happens. A chosen Uri
     * goes to the crop screen under "photo_uri".
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            val args = bundleOf("photo_uri" to it)
            navController?.safeNavigate(
                R.id.createWishListFragment,
                R.id.cropFragment,
                args
            )
        }
    }

    /**
     * TakePicture only reports success as a Boolean, so the target Uri has to be kept here between
     * launch and result.
     */
    private var uriPhoto: Uri? = null
    private val createPhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            uriPhoto?.let { it1 ->
                val args = bundleOf("photo_uri" to it1)
                navController?.safeNavigate(
                    R.id.createWishListFragment,
                    R.id.cropFragment,
                    args
                )
            }
        }
    }

    // Opens the camera or the gallery once every requested permission is granted
    val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map[Manifest.permission.CAMERA] != null) {
                // Only one permission is ever requested per launch, so this all-granted check
                // amounts to that single grant. A denial silently ends the flow.
                if (map.map { it.value }.all { it }) {
                    // A temporary file Uri is created and remembered before the camera writes into
                    // it.
                    val uri = getTmpFileUri(requireContext())
                    uriPhoto = uri
                    createPhoto.launch(uri)
                }
            } else if (map[Manifest.permission.READ_EXTERNAL_STORAGE] != null
                || map[Manifest.permission.READ_MEDIA_IMAGES] != null
            ) {
                // Reached for the gallery branch, keyed on whichever storage permission the API
                // level caused to be requested.
                if (map.map { it.value }.all { it }) {
                    pickImage.launch("image/*")
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the first viewModel access below, or the lateinit factory is read
        // uninitialised.
        view.context.getAppComponent().inject(this)

        // Each consumed result is set back to null so that a later onViewCreated does not apply
        // the same selection again.
        getNavigationResultSerializable<SelectViewersResult>("viewers")?.value?.let {
            viewModel.setSelectedViewers(it)
            getNavigationResultSerializable<SelectViewersResult>("viewers")?.value = null
        }
        getNavigationResultSerializable<SelectWishesResult>()?.value?.let {
            viewModel.setSelectedWishes(it)
            getNavigationResultSerializable<SelectWishesResult>()?.value = null
        }
        // Only a Uri with a path becomes a File. Null paths are dropped, but the result is still
        // cleared.
        getNavigationResultParcelable<Uri>()?.value?.let { uri ->
            uri.path?.let {
                viewModel.setFile(File(it))
            }
            getNavigationResultParcelable<Uri>()?.value = null
        }

        (arguments?.getSerializable(WISHLIST) as? WishListInfo)?.let {
            viewModel.setWishlist(it)
            viewBinding.header.setTitle(getString(R.string.edit_wishlist))
            viewBinding.btnCreate.text = getString(R.string.save_changes)
        } ?: kotlin.run {
            viewBinding.header.setTitle(getString(R.string.create_wishlist))
            viewBinding.btnCreate.text = getString(R.string.create)
        }

        (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(
            object : OnBackPressedCallback(true) {
                // With unsaved changes, the left dialog button does nothing, so the user stays on
                // the form. The right button leaves without saving. With no changes, back
                // navigates up directly.
                override fun handleOnBackPressed() {
                    if (viewModel.hasChanges) {
                        requireContext().showQuestionDialog(
                            resources.getString(R.string.not_saved_changes_warning),
                            resources.getString(R.string.cancel),
                            resources.getString(R.string.confirm_continue),
                            cancelable = true,
                            onLeftClick = {
                            },
                            onRightClick = {
                                navController?.navigateUp()
                            }
                        )
                    } else {
                        navController?.navigateUp()
                    }
                    backPressedCallback = this
                }
            }
        )

        navController = Navigation.findNavController(viewBinding.root)

        // Shows either the existing preview or the placeholder before any state event arrives.
        loadPreview(viewBinding.ivAvatar, viewModel.state.value.preview?.fileInfo)

        viewBinding.btnCreate.setOnSingleClickListener {
            viewModel.btnCreateClick()
        }
        viewBinding.ivSelectedSubs.setOnClickListener {
            navController?.safeNavigate(
                R.id.createWishListFragment,
                R.id.addViewersFragment,
                bundleOf("viewers" to SelectedViewers(viewModel.state.value.viewers))
            )
        }
        viewBinding.tvAddWishes.setOnSingleClickListener {
            navController?.safeNavigate(
                R.id.createWishListFragment,
                R.id.addWishesFragment,
                bundleOf(AddWishesFragment.WISHES to SelectedWishes(viewModel.state.value.wishes))
            )
        }
        viewBinding.btnCamera.setOnSingleClickListener {
            val arrayList = mutableListOf<String>()
            arrayList.add(getString(R.string.photo))
            arrayList.add(getString(R.string.gallery))
            // Index mapping for the chooser: 0 is photo, 1 is gallery, and anything else is
            // remove. Index 2 only exists when canRemove added it.
            canRemove = viewModel.state.value.preview != null
            if(canRemove){
                arrayList.add(getString(R.string.remove))
            }
            (activity as? BottomSheetDialogListener)?.showChooserDialog(ArrayList(arrayList)) { it ->
                when (it) {
                    0 -> requestPermission.launch(arrayOf(Manifest.permission.CAMERA))
                    1 -> {
                        // Below API 33 (TIRAMISU), gallery access needs READ_EXTERNAL_STORAGE.
                        // From 33 on, READ_MEDIA_IMAGES is requested instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            requestPermission.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                        } else {
                            requestPermission.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                        }
                    }
                    else -> {
                        viewModel.removePreview()
                    }
                }
            }
        }
        viewBinding.etWishName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The name is trimmed before it reaches the view model. setData compares against
                // this trimmed form.
                viewModel.wishNameChanged(s.toString().trim())
            }
        })
        viewBinding.tvWishday.setOnSingleClickListener {
            // The picker opens on currentMills. Confirming stores the choice for the next opening,
            // formats it into the label and reports it.
            val picker = DatePickerWithManualBuilder(DateTime.now().millis).build(
                currentMills,
                requireContext(),
                layoutInflater
            )
            picker.addOnPositiveButtonClickListener {
                currentMills = it
                viewBinding.tvWishday.text = it.millsToBirthDay()
                viewModel.wishdayChanged(it)
            }
            picker.dialog.show()
        }
        // Maps radio ids to visibility codes: all 0, only subs 1, selected subs 2, nobody 3. This
        // must stay the inverse of the mapping in setData. Any other id throws.
        viewBinding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            val position = when (i) {
                R.id.rb_all -> 0
                R.id.rb_only_subs -> 1
                R.id.rb_nobody -> 3
                R.id.rb_selected_subs -> 2
                else -> throw RuntimeException("wishlist visibility wrong type")
            }
            viewModel.setVisibility(position)
        }
        // State is rendered only while the view is at least STARTED, and collection stops when it
        // drops below.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            setData(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        viewLifecycleOwner.lifecycleScope.launch {
            // One-shot events are handled only while RESUMED. Errors tied to the whole form target
            // the root view id, and name errors target the name field id. showError and hideError
            // use matching ids for each error kind.
            viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect { state ->
                when (state) {
                    is CreateWishListSingleLiveEvents.HideError -> {
                        when (state.error) {
                            CreateWishListErrors.NETWORK,
                            CreateWishListErrors.AVATAR_NOT_VALID,
                            CreateWishListErrors.EMPTY_VISIBILITY -> hideError(viewBinding.root.id)
                            CreateWishListErrors.NAME_NOT_VALID,
                            CreateWishListErrors.EMPTY_NAME -> {
                                viewBinding.etWishName.errorState(false)
                                hideError(viewBinding.etWishName.id)
                            }
                        }
                    }

                    is CreateWishListSingleLiveEvents.Loading -> {
                        // needShow decides between showing and hiding the loader.
                        if (state.needShow) {
                            showLoader()
                        } else {
                            hideLoader()
                        }
                    }

                    CreateWishListSingleLiveEvents.LoadPreview -> {
                        // The image is read from the current state value, not from the event,
                        // which carries no data.
                        loadPreview(viewBinding.ivAvatar, viewModel.state.value.preview?.fileInfo)


                    }

                    is CreateWishListSingleLiveEvents.ShowError -> {
                        // Network and avatar errors use the message id carried by the event. Both
                        // name errors show the same empty-name text and mark the field red.
                        when (state.error) {
                            CreateWishListErrors.NETWORK,
                            CreateWishListErrors.AVATAR_NOT_VALID -> showError(
                                ErrorModel(null, state.errorId, Priority.LOW, viewBinding.root.id)
                            )
                            CreateWishListErrors.NAME_NOT_VALID,
                            CreateWishListErrors.EMPTY_NAME -> {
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

                            CreateWishListErrors.EMPTY_VISIBILITY -> showError(
                                ErrorModel(
                                    getString(R.string.error_empty_visibility),
                                    null,
                                    Priority.LOW,
                                    viewBinding.root.id
                                )
                            )
                        }
                    }

                    is CreateWishListSingleLiveEvents.ToBack -> {
                        (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.CreateWishList)
                            .log()

                        (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(
                            null
                        )
                        // The changes-loss callback is cleared before leaving, so the pop below is
                        // not intercepted by the unsaved-changes dialog.
                        viewBinding.root.hideKeyboard()
                        // Id and name are written to the previous entry's savedStateHandle before
                        // popBackStack, so that screen can read them on return. A null wishList
                        // pops without results.
                        state.wishList?.let { wishList ->
                            navController?.previousBackStackEntry?.savedStateHandle?.set(
                                CREATED_WISHLIST_ID, wishList.id
                            )
                            navController?.previousBackStackEntry?.savedStateHandle?.set(
                                CREATED_WISHLIST_NAME, wishList.name
                            )
                        }
                        // Pops this screen off the back stack and returns to the previous
                        // destination.
                        navController?.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Renders the view model state onto the form fields.
     */
    private fun setData(data: DataForCreateWishListRequest) {

        // Setting text fires afterTextChanged and moves the cursor, so text is only replaced when
        // the trimmed content differs. For example, typing "Gifts " matches a state name of
        // "Gifts", and the trailing space survives.
        if (viewBinding.etWishName.text.toString().trim() != data.name)
            viewBinding.etWishName.setText(data.name)
        // A missing date shows an empty label.
        viewBinding.tvWishday.text = data.date?.millsToBirthDay() ?: ""
        // Unknown visibility codes fall back to the "all" radio.
        viewBinding.radioGroup.check(
            when (data.visibility) {
                0 -> R.id.rb_all
                1 -> R.id.rb_only_subs
                2 -> R.id.rb_selected_subs
                3 -> R.id.rb_nobody
                else -> R.id.rb_all
            }
        )
        // Null or empty viewers show the plain label. A list of three viewers shows the argument
        // label with 3.
        data.viewers?.let {
            if (it.isEmpty()) {
                viewBinding.rbSelectedSubs.text = getString(R.string.visibility_selected_subs)
            } else {
                viewBinding.rbSelectedSubs.text =
                    getString(R.string.visibility_selected_subs_args, it.size)
            }
        } ?: kotlin.run {
            viewBinding.rbSelectedSubs.text = getString(R.string.visibility_selected_subs)
        }

    }

    /**
     * Formats epoch millis as day, month and four-digit year separated by dots, using the device's
     * default time zone and a fixed locale. The same millis can therefore show a different day in
     * another zone.
     */
    private fun Long.millsToBirthDay(): String {
        val format: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
            .withLocale(Locale.ROOT)
            .withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
        return DateTime(this).toString(format)
    }

    /**
     * A non-null image is loaded through loadBig with the shared request options. Null shows the
     * placeholder drawable.
     */
    private fun loadPreview(view: ImageView, imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            view.loadBig(imageInfo).apply(imageRequestOption(view.context))
                .into(view)
        } else {
            view.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.placeholder_image,
                    null
                )
            )

        }
    }

    /**
     * Keys for the edit-mode argument and for the results handed back to the previous screen.
     */
    companion object {
        const val CREATED_WISHLIST_ID = "created_wishlist_id"
        const val CREATED_WISHLIST_NAME = "created_wishlist_name"
        const val WISHLIST = "wishlist"
    }

    /**
     * Resets the activity's changes-loss callback to null before the view goes away, the same call
     * made on a successful exit, matching the registration in onViewCreated.
     */
    override fun onDestroyView() {
        (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(null)
        super.onDestroyView()
    }
}
