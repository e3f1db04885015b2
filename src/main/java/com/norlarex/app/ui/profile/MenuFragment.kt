/*
 * Shows the profile menu: a header with the user's name and avatar, a badge for new notifications,
 * and rows that each open another screen through mainNavController().safeNavigate, with
 * R.id.mainFragment passed as the current destination. A click on the profile header goes to
 * MenuViewModel. The view model's nav flow is collected while the view is resumed and turned into
 * navigation, error or loader changes. The header is drawn from viewModel.state by a job started
 * in onResume and cancelled in onPause. The fragment is attached to the socket data as an observer
 * over the same span, so badge updates arrive only between those calls.
 */
package com.norlarex.app.ui.profile

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.app.core.domain.models.SocketData
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.di.loadSmall
import com.norlarex.app.di.roundAvatarRequestOptionWithoutPlaceholder
import com.norlarex.app.utils.Observer
import com.norlarex.databinding.FragmentProfileBinding
import com.norlarex.getSocketData
import com.norlarex.getAppComponent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements Observer<SocketData> so the socket data source can call onValueSet while this
 * fragment is attached in onResume.
 */
class MenuFragment : NorlaRexFragment(R.layout.fragment_profile), Observer<SocketData> {

    /**
     * Set by the inject call in onViewCreated; viewModel is lazy and reads this factory on first
     * access, so injection must happen before anything touches viewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)
    private val viewModel: MenuViewModel by viewModels { viewModelFactory }
    private val activityRef = WeakReference(activity)
    private var job: Job? = null
    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.VisitMenu).log()
        // Must run before the next line, because addObserver is the first access to the lazy
        // viewModel and that access needs viewModelFactory.
        view.context.getAppComponent().inject(this)
        // Ties the view model to the fragment's own lifecycle, not to the view lifecycle used for
        // the nav collection below.
        lifecycle.addObserver(viewModel)

        navController = Navigation.findNavController(viewBinding.root)

        viewBinding.tvEducation.setOnSingleClickListener {  }
        viewBinding.profileWhiteBg.setOnSingleClickListener {
            viewModel.profileClick()
        }


        viewBinding.tvAccSettings.setOnSingleClickListener {
            mainNavController()?.safeNavigate(
                currentDestinationId = R.id.mainFragment,
                id = R.id.settingsFragment
            )
        }

        viewBinding.tvNotification.setOnSingleClickListener {
            mainNavController()?.safeNavigate(
                currentDestinationId = R.id.mainFragment,
                id = R.id.notificationsFragment
            )
        }

        viewBinding.tvNotificationSettings.setOnSingleClickListener {
            mainNavController()?.safeNavigate(
                currentDestinationId = R.id.mainFragment,
                id = R.id.notificationFragment
            )
        }
        viewBinding.tvGiftsYouBooked.setOnSingleClickListener {
            mainNavController()?.safeNavigate(
                currentDestinationId = R.id.mainFragment,
                id = R.id.wishBookedFragment
            )
        }

        viewBinding.tvWishArchive.setOnSingleClickListener {
            mainNavController()?.safeNavigate(
                currentDestinationId = R.id.mainFragment,
                id = R.id.wishArchiveFragment
            )
        }

        viewBinding.tvFaq.setOnSingleClickListener {
            mainNavController()?.safeNavigate(R.id.mainFragment, R.id.faqFragment)
        }

        // Builds an ACTION_SEND plain-text intent and wraps it in a system chooser;
        // EXTRA_EXCLUDE_COMPONENTS on the chooser keeps this app's MainActivity out of the share
        // targets. Unlike the other rows, this one uses a plain click listener.
        viewBinding.tvShareApp.setOnClickListener {

            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_app_text)
            )
            i.type = "text/plain"
            val shareIntent = Intent.createChooser(i, null)

            val packageManager = requireContext().applicationContext.packageName

            shareIntent.putExtra(
                Intent.EXTRA_EXCLUDE_COMPONENTS,
                arrayOf(ComponentName(requireContext(), MainActivity::class.java))
            )
            startActivity(shareIntent)
        }

        viewBinding.tvFeedback.setOnSingleClickListener {
            mainNavController()?.safeNavigate(R.id.mainFragment, R.id.feedbackFragment)
        }


        viewBinding.tvEducation.setOnSingleClickListener {
            mainNavController()?.safeNavigate(R.id.mainFragment, R.id.tutorialFragment)
        }

        // Collection runs only while the view lifecycle is at least RESUMED: flowWithLifecycle
        // stops it below that state and restarts it on return, and the coroutine ends with the
        // view. Only ShowError, HideError, ToProfile and Loading have effects here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        MenuSingleLiveEvents.ToBookedGifts -> { }
                        MenuSingleLiveEvents.ToFeedback -> { }
                        MenuSingleLiveEvents.ToAccSettings -> { }
                        MenuSingleLiveEvents.ToFaq -> { }
                        is MenuSingleLiveEvents.ShowError -> showError(
                            ErrorModel(
                                text = null,
                                textId = it.errorId,
                                priority = Priority.HIGH,
                                source = viewBinding.root.id
                            )
                        )
                        is MenuSingleLiveEvents.HideError -> hideError(viewBinding.root.id)
                        MenuSingleLiveEvents.ToNotification -> { }
                        is MenuSingleLiveEvents.ToProfile -> {
                            // putSerializable takes a Serializable, so the event's profile must be
                            // one; it is stored under PROFILE for browseProfileFragment to read.
                            mainNavController()?.safeNavigate(
                            R.id.mainFragment, R.id.browseProfileFragment,
                            args = Bundle().apply {
                                this.putSerializable(
                                    PROFILE,
                                    it.profile
                                )
                            }
                        )
                        }
                        is MenuSingleLiveEvents.Loading -> if (it.needShow) showLoader() else hideLoader()
                        MenuSingleLiveEvents.ToEducation -> { }
                        MenuSingleLiveEvents.ToShare -> { }
                    }
                }
        }

    }

    /**
     * Each resume starts one fresh header job and attaches the socket observer; onPause undoes
     * both, so collectors do not pile up across resumes.
     */
    override fun onResume() {
        super.onResume()
        createJobs()
        requireContext().getSocketData().attachObserver(this)
    }

    /**
     * Renders every emitted state. A model with a null profile is skipped, leaving the header as
     * last drawn. A null avatar shows the round placeholder drawable; otherwise the avatar's
     * fileInfo is loaded with the round avatar options into ivAvatar. The job runs in the
     * fragment's lifecycleScope and is stored so onPause can cancel it.
     */
    fun createJobs() {
        with(viewBinding) {
            job = viewModel.state.onEach { model ->
                val profile = model.profile ?: return@onEach
                // A profile whose fullName is null shows an empty string, so old text is cleared
                // rather than kept.
                tvFio.text = profile.fullName.orEmpty()
                if (profile.avatar == null) {
                    ivAvatar.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.placeholder_avatar_round, null
                        )
                    )
                } else {
                    ivAvatar
                        .loadSmall(profile.avatar!!.fileInfo)
                        .apply(
                            roundAvatarRequestOptionWithoutPlaceholder(
                                ivAvatar.context
                            )
                        )
                        .into(ivAvatar)
                }
            }.launchIn(lifecycleScope)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the state collection started in createJobs; without it, every resume would add
        // another collector.
        job?.cancel()
        requireContext().getSocketData().detachObserver(this)
    }

    /**
     * The view change is posted with runOnUiThread so it runs on the main thread whichever thread
     * calls this. When activity is null, nothing happens. The badge is visible when othersRead is
     * false and gone when it is true.
     */
    override fun onValueSet(value: SocketData) {
        activity?.runOnUiThread {
            if (!value.othersRead) {
                viewBinding.ivHasNewNotifications.visibility = View.VISIBLE
            } else {
                viewBinding.ivHasNewNotifications.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Argument key under which the ToProfile event's profile is passed to
         * browseProfileFragment.
         */
        const val PROFILE = "profile"
    }
}
