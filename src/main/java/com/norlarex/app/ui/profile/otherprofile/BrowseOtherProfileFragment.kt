/*
 * Shows another user's profile, whose int id arrives in the fragment arguments under PROFILE and
 * is handed to the view model. Two flows drive the screen: state carries the UserInfo that
 * setProfile renders, and nav carries one-off events that toggle the loader and reconfigure the
 * subscribe button. Button clicks read the current state value at click time and call subscribe,
 * unsubscribe or revoke with that profile's id. A non-public profile hides its details, counters
 * and social links and shows a notice. Its lists and subscribers tiles answer taps with a dialog
 * instead of navigating.
 */
package com.norlarex.app.ui.profile.otherprofile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.models.ImageInfo
import com.norlarex.app.core.domain.models.LinkInfo
import com.norlarex.app.core.domain.models.UserInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.showNotificationDialog
import com.norlarex.app.di.loadBig
import com.norlarex.app.di.roundAvatarRequestOption
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentBrowseOtherProfileBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class BrowseOtherProfileFragment : NorlaRexFragment(R.layout.fragment_browse_other_profile) {

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val viewBinding by viewBinding(FragmentBrowseOtherProfileBinding::bind)
    /**
     * Assigned in onViewCreated; because every use goes through ?., navigation is skipped if it
     * was never set.
     */
    private var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which must come after injection fills viewModelFactory.
     */
    private val viewModel: BrowseOtherProfileViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.getAppComponent().inject(this)
        navController = Navigation.findNavController(viewBinding.root)
        // With no arguments no id is set at all; with arguments but no PROFILE key, Bundle.getInt
        // yields 0.
        arguments?.let {
            viewModel.setId(it.getInt(PROFILE))
        }

        // Null states are skipped, so nothing is drawn until the first real profile arrives, and
        // each later emission redraws the whole screen.
        viewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                if (it != null) {
                    setProfile(it)
                }
            }
            .launchIn(lifecycleScope)
        // Collected on the view lifecycle and applied only while it is at least RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is BrowseOtherProfileSingleLiveEvents.Loading -> {
                            // needShow true shows the shared loader; false hides it.
                            if (it.needShow)
                                showLoader()
                            else
                                hideLoader()
                        }
                        is BrowseOtherProfileSingleLiveEvents.BtnState -> {
                            with(viewBinding) {
                                // Made visible for every button state first, so the NULL case
                                // below must hide it again.
                                btnSubscribe.visibility = View.VISIBLE
                                when (it.state) {
                                    BrowseOtherProfileBtnState.SUBSCRIBE -> {
                                        btnSubscribe.text = getString(R.string.subscribe)
                                        // Each BtnState replaces the previous click listener, so
                                        // only the listener for the latest state stays attached.
                                        btnSubscribe.setOnSingleClickListener {
                                            val profile = viewModel.state.value
                                            if (profile != null) {
                                                // Only the subscribe path logs an analytics event,
                                                // and only when a profile is present; a null state
                                                // makes the click a no-op.
                                                viewModel.subscribe(profile.id)
                                                (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.AddSubscription).log()
                                            }
                                        }
                                    }
                                    BrowseOtherProfileBtnState.UNSUBSCRIBE -> {
                                        btnSubscribe.text = getString(R.string.unsubscribe)
                                        btnSubscribe.setOnSingleClickListener {
                                            val profile = viewModel.state.value
                                            if (profile != null) {
                                                viewModel.unsubscribe(profile.id)
                                            }
                                        }
                                    }
                                    BrowseOtherProfileBtnState.REVOKE_REQUEST -> {
                                        btnSubscribe.text = getString(R.string.revoke)
                                        btnSubscribe.setOnSingleClickListener {
                                            val profile = viewModel.state.value
                                            if (profile != null) {
                                                viewModel.revoke(profile.id)
                                            }
                                        }
                                    }
                                    BrowseOtherProfileBtnState.NULL -> {
                                        btnSubscribe.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Called on every state emission; the click listeners set here capture this profile, so they
     * are refreshed along with the text.
     */
    private fun setProfile(profile: UserInfo) {
        with(viewBinding) {
            // When the avatar or its fileInfo is null nothing is loaded, and the ImageView keeps
            // whatever image it already had.
            profile.avatar?.fileInfo?.let { loadAvatar(ivAvatar, it) }
            tvNickname.text = profile.nickname
            tvFio.text = profile.fullName

            bgLists.setOnSingleClickListener {
                // A public profile navigates to its lists only when the count is positive, so null
                // or 0 ignores the tap. A private one shows a dismiss-only dialog whatever the
                // count.
                if (profile.public) {
                    if (profile.lists != null && profile.lists!! > 0) {
                        navController?.safeNavigate(
                                R.id.browseOtherProfileFragment,
                                R.id.listsFragment, bundleOf("userId" to profile.id)
                        )
                    }
                } else {
                    requireActivity().showNotificationDialog(
                            resources.getString(R.string.notification_private_profile),
                            resources.getString(R.string.ok),
                            true
                    ) {

                    }
                }
            }

            // Counts above 99 are capped for display: 150 shows "99+", 42 shows "42", and null
            // shows "0".
            tvSubscribersCount.text = if (profile.subscribers != null && profile.subscribers!! > 99) "99+" else profile.subscribers?.toString()
                    ?: "0"
            // The plural form uses the raw count, so 150 picks the form for 150, not for 99.
            tvSubscribersTitle.text = resources.getQuantityString(R.plurals.subscribers_plu,
                    profile.subscribers ?: 0)

            tvListsCount.text = if (profile.lists != null && profile.lists!! > 99) "99+" else profile.lists?.toString() ?: "0"
            tvListsTitle.text = resources.getQuantityString(R.plurals.lists_plu, profile.lists
                    ?: 0)

            bgSubscribers.setOnSingleClickListener {
                if (profile.public) {
                    // Same rule as the lists tile: navigation needs a positive subscriber count,
                    // passing the profile id as userId.
                    if (profile.subscribers != null && profile.subscribers!! > 0) {
                        navController?.safeNavigate(R.id.browseOtherProfileFragment,
                                R.id.subscribersFromProfileFragment, bundleOf("userId" to profile.id))
                    }
                } else {
                    requireActivity().showNotificationDialog(
                            resources.getString(R.string.notification_private_profile),
                            resources.getString(R.string.ok),
                            true
                    ) {

                    }
                }
            }

            if (profile.public) {
                tvvBirthday.visibility = View.VISIBLE
                // A missing birth date shows the unknown-birthday string instead of a date.
                profile.birthDate?.let {
                    tvvBirthday.setValue(millsToBirthDay(it))
                } ?: tvvBirthday.setValue(getString(R.string.birthday_unknown))

                tvvGender.visibility = View.VISIBLE
                tvvGender.setValue(getGenderName(profile.gender))
                // The description is set even when the view is hidden; null or blank text hides
                // the row.
                tvvAbout.visibility = if (profile.description.isNullOrBlank()) View.GONE else View.VISIBLE
                tvvAbout.setValue(profile.description)

                divider1.visibility = View.VISIBLE
                tvPrivateProfile.visibility = View.GONE
                tvSubscribersCount.visibility = View.VISIBLE
                tvSubscribersTitle.visibility = View.VISIBLE
                tvListsCount.visibility = View.VISIBLE
                tvListsTitle.visibility = View.VISIBLE
                bgLists.visibility = View.VISIBLE
                bgSubscribers.visibility = View.VISIBLE

                // The divider and social title appear only when the list has at least one link.
                divider2.visibility = if (profile.socialLink.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvSocial.visibility = if (!profile.socialLink.isNullOrEmpty()) View.VISIBLE else View.GONE

                // Indexes 0 to 2 map to their own views, and every index from 3 up reuses social4.
                // With five links, the fifth overwrites the fourth. Slots with no link are not
                // hidden here, so they keep their earlier visibility.
                profile.socialLink?.forEachIndexed { index, linkInfo ->
                    val iv = when (index) {
                        0 -> social1
                        1 -> social2
                        2 -> social3
                        else -> social4
                    }
                    setSocial(iv, linkInfo)
                }
            } else {
                // The private branch hides every detail, counter, tile and all four social icons,
                // leaving only the private-profile notice.
                tvvBirthday.visibility = View.GONE
                tvvGender.visibility = View.GONE
                tvvAbout.visibility = View.GONE
                tvPrivateProfile.visibility = View.VISIBLE
                divider1.visibility = View.GONE
                tvSubscribersCount.visibility = View.GONE
                tvSubscribersTitle.visibility = View.GONE
                tvListsCount.visibility = View.GONE
                tvListsTitle.visibility = View.GONE
                bgLists.visibility = View.GONE
                bgSubscribers.visibility = View.GONE

                divider2.visibility = View.GONE
                tvSocial.visibility = View.GONE
                social1.visibility = View.GONE
                social2.visibility = View.GONE
                social3.visibility = View.GONE
                social4.visibility = View.GONE

            }
        }
    }

    /**
     * Formats epoch milliseconds as day.month.year in the device's default zone; for example, 0 in
     * a UTC zone gives "01.01.1970". Locale.ROOT keeps the output independent of the user's
     * language.
     */
    private fun millsToBirthDay(mills: Long): String {
        val dateTime = DateTime(mills)
        val formatter = DateTimeFormat
                .forPattern("dd.MM.yyyy")
                .withLocale(Locale.ROOT)
                .withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
        return dateTime.toString(formatter)
    }

    /**
     * Null is treated the same as Gender.unknown, so the when covers every case without an else.
     */
    private fun getGenderName(gender: Gender?) = when (gender) {
        Gender.male -> getString(R.string.gender_male)
        Gender.female -> getString(R.string.gender_female)
        Gender.unknown, null -> getString(R.string.gender_unknown)
    }

    private fun setSocial(iv: ImageView, socialLink: LinkInfo) {
        // Names are matched exactly and case-sensitively; any other name leaves the image
        // unchanged, yet the icon is still shown and still opens the link.
        when (socialLink.name) {
            "VK" -> iv.setImageResource(R.drawable.ic_vk)
            "Facebook" -> iv.setImageResource(R.drawable.ic_facebook)
            "Twitter" -> iv.setImageResource(R.drawable.ic_twitter)
            "Instagram" -> iv.setImageResource(R.drawable.ic_insta)
        }
        iv.visibility = View.VISIBLE
        iv.setOnSingleClickListener {
            openUrl(socialLink.link)
        }
    }

    /**
     * Uri.parse does not validate the string; if no installed app can handle the intent, the
     * exception is swallowed and the tap does nothing.
     */
    private fun openUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Loads the image through loadBig with the round-avatar request options built from the view's
     * context, then puts the result into the view.
     */
    private fun loadAvatar(view: ImageView, imageInfo: ImageInfo) {
        view.loadBig(imageInfo)
                .apply(roundAvatarRequestOption(view.context))
                .into(view)
    }

    companion object {
        /**
         * Argument key for the int profile id that onViewCreated reads and passes to the view
         * model.
         */
        const val PROFILE = "profile"
    }
}
