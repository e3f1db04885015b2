/*
 * Collects a user's profile details (nickname, the etFio name field, about text, gender, birthday,
 * social links and avatar) and forwards every edit to ProvideProfileViewModel, which also receives
 * the create or save click. onViewCreated either loads an existing profile passed in the arguments
 * (edit mode) or, for a new profile, prefills the name and avatar from the last Google account or
 * the last Facebook login. Avatar images come from the camera or the gallery through permission
 * and activity-result launchers. They pass through the crop screen and come back here as a
 * navigation result, which becomes a File in the view model. canRemove tracks whether an avatar is
 * shown and decides whether the chooser offers a remove entry, and view-model navigation events
 * are handled only while the view is resumed.
 */
package com.norlarex.app.ui.profile.provide

import android.graphics.drawable.Drawable
import android.net.Uri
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
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.ImageInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.errorState
import com.norlarex.app.core.presentation.ext.getNavigationResultParcelable
import com.norlarex.app.core.presentation.ext.removeErrorState
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.dialogs.BottomSheetDialogListener
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.GlideApp
import com.norlarex.app.di.avatarRequestOption
import com.norlarex.app.di.loadBig
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.GoogleAuth
import com.norlarex.app.utils.DatePickerWithManualBuilder
import com.norlarex.app.utils.getTmpFileUri
import com.norlarex.databinding.FragmentProvideProfileBinding
import com.norlarex.getAppComponent
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

class ProvideProfileFragment : NorlaRexFragment(R.layout.fragment_provide_profile) {

    /**
     * Argument keys for the Boolean flags that say which social login opened this screen.
     */
    companion object {
        const val GOOGLE = "google"
        const val FACEBOOK = "facebook"
    }

    /**
     * Injected in onViewCreated before viewModel is first read; the viewModels delegate reads this
     * factory on first access, so touching viewModel earlier would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * True while an avatar is shown or being downloaded; set by loadAvatar and the social-login
     * image loads, and read when the chooser dialog is built.
     */
    private var canRemove = false

    internal val viewModel: ProvideProfileViewModel by viewModels { viewModelFactory }

    private val viewBinding: FragmentProvideProfileBinding by viewBinding(
        FragmentProvideProfileBinding::bind
    )

    /**
     * Temporary camera output URI, kept in a field because the TakePicture callback reports only
     * success and not the location.
     */
    private var uriPhoto: Uri? = null
    /**
     * Assigned in onViewCreated; the launcher callbacks use safe calls, so they do nothing while
     * it is still null.
     */
    internal var navController: NavController? = null

    // Initial date for the birthday picker: one day before now
    internal var currentMills = DateTime.now().millis - 86400000

    /**
     * Gallery result: a null URI means the picker was cancelled and nothing happens; otherwise the
     * image goes to the crop screen with the crop-shape flag set.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri ?: return@registerForActivityResult
            val bundle = bundleOf(
                "photo_uri" to uri,
                "need_crop_shape" to true
            )
            navController?.safeNavigate(R.id.provideProfileFragment, R.id.cropFragment, bundle)
        }

    /**
     * Camera result: only a successful capture with a stored temporary URI goes to the crop
     * screen, using the same bundle keys as the gallery path.
     */
    private val createPhoto = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success && uriPhoto != null) {
            val bundle = bundleOf(
                "photo_uri" to uriPhoto,
                "need_crop_shape" to true
            )
            navController?.safeNavigate(R.id.provideProfileFragment, R.id.cropFragment, bundle)
        }
    }

    // Continues with the camera or the gallery once every requested permission is granted
    internal val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[android.Manifest.permission.CAMERA] != null) {
                // The map holds only the permissions that were requested, so a CAMERA key marks a
                // camera request and a storage or media key marks a gallery request; every entry
                // must be granted, and a single denial cancels the launch.
                if (permissions.isEmpty() || permissions.all { it.value }) {
                    // A fresh temporary URI is made for each capture and stored before launching,
                    // so createPhoto can read it back.
                    val tmpUri = getTmpFileUri(requireContext())
                    uriPhoto = tmpUri
                    createPhoto.launch(tmpUri)
                }
            } else if (
                permissions[android.Manifest.permission.READ_EXTERNAL_STORAGE] != null ||
                permissions[android.Manifest.permission.READ_MEDIA_IMAGES] != null
            ) {
                if (permissions.isEmpty() || permissions.all { it.value }) {
                    // The MIME filter limits the picker to images.
                    pickImage.launch("image/*")
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before the next line, which is the first access to viewModel and
        // so needs the factory.
        view.context.getAppComponent().inject(this)
        // Attaches the view model to the fragment lifecycle as an observer.
        lifecycle.addObserver(viewModel)

        // A missing or differently typed profile argument gives null, which selects creation mode
        // below.
        val profile: CredentialsInfo? = arguments?.getSerializable("profile") as? CredentialsInfo
        val isGoogleProfile: Boolean = arguments?.getBoolean(GOOGLE, false) ?: false
        val isFbProfile: Boolean = arguments?.getBoolean(FACEBOOK, false) ?: false

        (requireActivity() as GoogleAuth).accountReceived()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { account ->
                if (account != null) {
                    // The Google account flow is collected only while the view is at least
                    // STARTED; a null account leaves the form unchanged.
                    viewModel.googleAccount(account)
                    account.displayName?.let { viewBinding.etFio.setText(it) }
                    account.photoUrl?.let {
                        // Set before the download finishes, so the remove option is offered at
                        // once; asFile makes Glide deliver the downloaded file, which the view
                        // model keeps.
                        canRemove = true
                        GlideApp
                            .with(viewBinding.ivAvatar.context)
                            .asFile()
                            .load(it)
                            .into(object : CustomViewTarget<ImageView, File>(viewBinding.ivAvatar) {
                                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                    viewModel.setFile(resource)
                                }

                                // Failures and clears are ignored, so the form keeps whatever
                                // avatar it already had.
                                override fun onLoadFailed(errorDrawable: Drawable?) {}

                                override fun onResourceCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        Timber.e("profile = $profile")

        // Edit mode needs both a profile and its id; a profile without an id falls through to
        // creation mode.
        if (profile != null && profile.id != null) {
            viewModel.setProfile(profile)
            viewBinding.btnCreate.text = getString(R.string.save_changes)
            (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back simply navigates up one destination; the creation branch installs
                        // the same callback.
                        Navigation.findNavController(view).navigateUp()
                    }
                }
            )
        } else {
            viewBinding.header.setTitle(getString(R.string.create_profile))
            // This only asks the activity for the last account; the account itself arrives through
            // the accountReceived flow collected above.
            if (isGoogleProfile) {
                (requireActivity() as GoogleAuth).getLastAccount()
            }
            if (isFbProfile) {
                val lastFbLogin = (requireActivity() as MainActivity).lastFacebookLoginResult
                // With no stored login, a null token and a null id are passed on to the Graph
                // request.
                getUserProfileFacebook(
                    lastFbLogin?.accessToken,
                    lastFbLogin?.accessToken?.userId
                )
            }
            (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        Navigation.findNavController(view).navigateUp()
                    }
                }
            )
        }

        // Photo returned from the crop screen
        getNavigationResultParcelable<Uri>()?.value?.let { uri ->
            uri.path?.let { viewModel.setFile(File(it)) }
            // Clearing the stored result keeps the same photo from being applied again when the
            // view is recreated.
            getNavigationResultParcelable<Uri>()?.value = null
        }

        with(viewBinding) {
            // Set here so that the launcher callbacks registered above can navigate.
            navController = Navigation.findNavController(root)

            btnCreate.setOnSingleClickListener {
                viewModel.btnCreateClick()
            }

            btnCamera.setOnSingleClickListener {
                val dialogItems = mutableListOf(
                    getString(R.string.photo),
                    getString(R.string.gallery)
                )
                // The chooser has two entries, or three when an avatar can be removed.
                if (canRemove) {
                    dialogItems.add(getString(R.string.remove))
                }
                (activity as? BottomSheetDialogListener)?.showChooserDialog(dialogItems, AvatarSourceChooser(this@ProvideProfileFragment))
            }

            etNickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each text field reports trimmed text after every edit, so "  abc " reaches
                    // the view model as "abc".
                    viewModel.nicknameChanged(s.toString().trim())
                }
            })

            etFio.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.fioChanged(s.toString().trim())
                }
            })

            etAbout.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.aboutChanged(s.toString().trim())
                }
            })

            genderSelector.setGenderChangeListener { gender ->
                viewModel.genderChanged(gender)
            }

            tvBirthday.setOnSingleClickListener {
                // Dates later than now are not allowed, and the picker opens at currentMills.
                val builder = DatePickerWithManualBuilder(
                    maxMillis = DateTime.now().millis
                )
                val picker = builder.build(currentMills, requireContext(), layoutInflater)
                picker.addOnPositiveButtonClickListener(BirthdayPickedListener(this@ProvideProfileFragment, viewBinding))
                picker.dialog.show()
            }

            socialLinks.setLinksChangeListener { links ->
                viewModel.linksChanged(links)
            }


            // Events are collected only while RESUMED, so a navigation event is not acted on while
            // the fragment is paused.
            viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { handleProvideProfileEvents(viewBinding, this@ProvideProfileFragment, it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    internal fun loadAvatar(view: android.widget.ImageView, imageInfo: ImageInfo?) {
        // A null image shows the placeholder and disables removal; any ImageInfo is loaded with
        // the avatar request options and enables removal.
        when (imageInfo) {
            null -> {
                canRemove = false
                view.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.placeholder_avatar,
                        null
                    )
                )
            }
            else -> {
                canRemove = true
                view.loadBig(imageInfo)
                    .apply(avatarRequestOption(view.context))
                    .into(view)
            }
        }
    }

    /**
     * Formats the instant in the device's default time zone as a two-digit day, a two-digit month
     * and a four-digit year separated by dots; the root locale keeps the output independent of the
     * user's language.
     */
    internal fun millsToBirthDay(mills: Long): String {
        val dt1: DateTime = DateTime(mills)
        val format: DateTimeFormatter =
            DateTimeFormat.forPattern("dd.MM.yyyy").withLocale(Locale.ROOT)
                .withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
        return dt1.toString(format)
    }

    /**
     * Marks the nickname field as erroneous and shows the message at low priority, tied to that
     * field's view id.
     */
    internal fun setNicknameError(error: String) {
        viewBinding.etNickname.errorState(true)
        showError(ErrorModel(error, null, Priority.LOW, viewBinding.etNickname.id))
    }

    /**
     * Asks the Graph API for the name parts and the picture of the given id; the callback runs
     * once executeAsync completes.
     */
    fun getUserProfileFacebook(currentAccessToken: AccessToken?, id: String?) {
        val parameters = Bundle()
        parameters.putString("fields", "id, first_name, middle_name, last_name, name, picture, email")

        val request = GraphRequest(
            currentAccessToken,
            "/$id/", parameters, HttpMethod.GET, GraphRequest.Callback { response ->
                if (view == null) return@Callback
                // Before this, the callback returned early if the view was already gone, since
                // everything below uses viewBinding; a null JSON body leaves the form unchanged.
                val json = response.jsonObject

                json?.let { object_ ->

                    var first_name = ""
                    var middle_name = ""
                    var last_name = ""

                    // A missing name part stays an empty string, and the parts are joined last,
                    // first, middle, so first "B" and last "A" with no middle name give "A B "
                    // with a trailing space.
                    if (object_.has("first_name"))
                        first_name = object_.getString("first_name")
                    if (object_.has("middle_name"))
                        middle_name = object_.getString("middle_name")
                    if (object_.has("last_name"))
                        last_name = object_.getString("last_name")

                    viewBinding.etFio.setText("$last_name $first_name $middle_name")

                    // The avatar URL is read from picture.data.url, and each level is checked with
                    // has, so a missing key skips the image instead of throwing.
                    if (object_.has("picture")) {
                        val picture = object_.getJSONObject("picture")
                        if (picture.has("data")) {
                            val data = picture.getJSONObject("data")

                            if (data.has("url")) {
                                val url = data.getString("url")
                                url?.let {
                                    canRemove = true
                                    GlideApp
                                        .with(viewBinding.ivAvatar.context)
                                        .asFile()
                                        .load(url)
                                        .into(object : CustomViewTarget<ImageView, File>(viewBinding.ivAvatar) {
                                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                                viewModel.setFile(resource)
                                            }

                                            override fun onLoadFailed(errorDrawable: Drawable?) {}

                                            override fun onResourceCleared(placeholder: Drawable?) {}
                                        })
                                }
                            }
                        }
                    }

                }
            })

        // Sends the request asynchronously, so this method returns before any field is filled.
        request.executeAsync()
    }

    /**
     * Removes the back-press callback from the activity before the view is destroyed, since the
     * callback was created with this view.
     */
    override fun onDestroyView() {
        (requireActivity() as MainActivity).setBackPressedCallbackChangesLossNotification(null)
        super.onDestroyView()
    }
}
