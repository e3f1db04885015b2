/*
 * Shows a read-only user profile and lets the user jump to editing it. On every resume the
 * fragment asks the view model for the profile. It listens to the view model's nav flow for
 * loader, error, navigation and data events. SetData fills the text fields, the avatar, the two
 * counters and up to four social icons. The header's right button goes through the view model,
 * which answers with ToUpdate and opens the edit screen with the profile. The injected factory and
 * the nav controller are both set in onViewCreated, and everything else relies on them.
 */
package com.norlarex.app.ui.profile.browseprofile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.models.ImageInfo
import com.norlarex.app.core.domain.models.LinkInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.loadBig
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentBrowseProfileBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class BrowseProfileFragment : NorlaRexFragment(R.layout.fragment_browse_profile) {

    /**
     * Filled by the inject call in onViewCreated. It must be set before viewModel is first read,
     * because the lazy delegate below calls it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewBinding by viewBinding(FragmentBrowseProfileBinding::bind)
    private val viewModel by viewModels<BrowseProfileViewModel> { viewModelFactory }
    /**
     * Stays null until onViewCreated runs. The safe call on navigation makes a ToUpdate event a
     * no-op while it is null.
     */
    private var navController: NavController? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the viewModel access further down. Otherwise the lateinit factory is
        // read uninitialized and throws.
        view.context.getAppComponent().inject(this)
        navController = Navigation.findNavController(viewBinding.root)

        val binding = viewBinding
        binding.header.setRightButtonClickListener {
            viewModel.editClick()
        }

        // Events are collected only while the view lifecycle is at least RESUMED. launchIn binds
        // the job to the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach {
            when (it) {
                is BrowseProfileSingleLiveEvents.Loading -> {
                    if (it.needShow) {
                        showLoader()
                    } else {
                        hideLoader()
                    }
                }
                is BrowseProfileSingleLiveEvents.ToUpdate -> {
                    // The destination receives the whole profile under the bundle key "profile".
                    navController?.safeNavigate(
                        R.id.browseProfileFragment,
                        R.id.provideProfileFragment,
                        bundleOf("profile" to it.profile)
                    )
                }
                is BrowseProfileSingleLiveEvents.ShowError -> {
                    // The error is keyed by the root view id, the same id HideError uses to remove
                    // it.
                    showError(ErrorModel(null, it.errorId, Priority.HIGH, binding.root.id))
                }
                is BrowseProfileSingleLiveEvents.HideError -> {
                    hideError(binding.root.id)
                }
                is BrowseProfileSingleLiveEvents.SetData -> {

                    val profile = it.profile
                    binding.tvNickname.text = profile.nickname
                    binding.tvFio.text = profile.fullName
                    // A null birth date shows the "birthday unknown" string instead of a formatted
                    // date.
                    profile.birthDate?.let { birthDate ->
                        binding.tvvBirthday.setValue(millsToBirthDay(birthDate))
                    } ?: binding.tvvBirthday.setValue(getString(R.string.birthday_unknown))
                    binding.tvvGender.setValue(getGenderName(profile.gender))
                    // The About row is hidden when the description is null, empty or only
                    // whitespace. The value is still set either way.
                    binding.tvvAbout.isVisible = !profile.description.isNullOrBlank()
                    binding.tvvAbout.setValue(profile.description)

                    profile.avatar?.fileInfo?.let { fileInfo ->
                        loadAvatar(binding.ivAvatar, fileInfo)
                    }

                    // The shown count is capped but the plural uses the real number. For example,
                    // 150 shows "99+" and picks the plural form for 150, while null shows "0" with
                    // the form for 0.
                    val subCount = profile.subscribers
                    binding.tvSubscribersCount.text = if (subCount == null) "0" else if (subCount > 99) "99+" else "$subCount"
                    binding.tvSubscribersTitle.text = resources.getQuantityString(R.plurals.subscribers_plu, profile.subscribers ?: 0)
                    val listsCount = profile.lists
                    binding.tvListsCount.text = if (listsCount == null) "0" else if (listsCount > 99) "99+" else "$listsCount"
                    binding.tvListsTitle.text = resources.getQuantityString(R.plurals.lists_plu, profile.lists ?: 0)
                    // All four icons are hidden first, so icons from an earlier SetData do not
                    // stay visible when the new link list is shorter.
                    binding.social1.isVisible = false
                    binding.social2.isVisible = false
                    binding.social3.isVisible = false
                    binding.social4.isVisible = false
                    val hasSocial = profile.socialLink.isNullOrEmpty().not()
                    binding.tvSocial.isVisible = hasSocial
                    binding.divider2.isVisible = hasSocial

                    // Indexes 3 and above all map to social4, so with five or more links the last
                    // one sets that icon and its click target.
                    profile.socialLink?.forEachIndexed { index, linkInfo ->
                        setSocial(
                            when (index) {
                                0 -> binding.social1
                                1 -> binding.social2
                                2 -> binding.social3
                                else -> binding.social4
                            }, linkInfo
                        )
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Runs on every resume, so returning from the edit screen reloads the profile.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getProfile()
    }

    /**
     * Both unknown and null map to the same "unknown" label.
     */
    private fun getGenderName(gender: Gender?): String = when (gender) {
        Gender.male -> getString(R.string.gender_male)
        Gender.female -> getString(R.string.gender_female)
        Gender.unknown, null -> getString(R.string.gender_unknown)
    }

    /**
     * Names outside the four listed keep whatever image the view already had, but the view is
     * still shown and made clickable.
     */
    private fun setSocial(imageView: ImageView, linkInfo: LinkInfo) {
        when (linkInfo.name) {
            "VK" -> imageView.setImageResource(R.drawable.ic_vk)
            "Facebook" -> imageView.setImageResource(R.drawable.ic_facebook)
            "Twitter" -> imageView.setImageResource(R.drawable.ic_twitter)
            "Instagram" -> imageView.setImageResource(R.drawable.ic_insta)
        }
        imageView.isVisible = true
        imageView.setOnSingleClickListener {
            openUrl(linkInfo.link)
        }
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for it. If none exists,
     * ActivityNotFoundException is caught and the tap does nothing.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link.
        }
    }

    /**
     * The request is built by loadBig, given the round-avatar options for this context, and then
     * loaded into the view.
     */
    private fun loadAvatar(view: ImageView, imageInfo: ImageInfo) {
        view.loadBig(imageInfo)
            .apply(roundAvatarRequestOption(view.context))
            .into(view)
    }

    /**
     * Formats epoch milliseconds in the device's default time zone. For example, 0 in a UTC zone
     * gives "01.01.1970", while a zone west of UTC gives "31.12.1969". Locale.ROOT keeps the
     * numeric pattern independent of the user's locale.
     */
    private fun millsToBirthDay(mills: Long): String {
        return DateTime(mills).toString(
            DateTimeFormat.forPattern("dd.MM.yyyy")
                .withLocale(Locale.ROOT)
                .withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
        )
    }

}
