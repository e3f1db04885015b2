/*
 * Drives the account settings screen: taps go to SettingsViewModel, and two of its flows are
 * rendered back while the view is at least resumed. The state flow fills the email row and the
 * three switches. The nav flow carries one-shot events for leaving to sign-in, loader visibility
 * and errors. Each switch runs a cycle: a tap shows its loading look, calls the view model and
 * swaps in an empty listener. showSwitches later restores the value and the real listener, either
 * on the next state or after an error. Injection has to run before the view model is first read,
 * because its factory comes from the injected field.
 */
package com.norlarex.app.ui.profile.settings

import android.os.Bundle
import android.view.View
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
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.getSingleTopNavOptions
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.ext.showQuestionDialog
import com.norlarex.app.core.presentation.ext.switchSetLoading
import com.norlarex.app.core.presentation.ext.switchValue
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.ui.GoogleAuth
import com.norlarex.databinding.FragmentSettingsBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsFragment : NorlaRexFragment(R.layout.fragment_settings) {

    private val viewBinding by viewBinding(FragmentSettingsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The delegate is lazy and reads viewModelFactory only on first access, so the inject call
     * must come before lifecycle.addObserver(viewModel).
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated; every navigation uses a safe call, so it is skipped while this is
     * null.
     */
    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.getAppComponent().inject(this)

        lifecycle.addObserver(viewModel)

        with(viewBinding) {
            navController = Navigation.findNavController(root)
            tvVersion.text = "3.0.10(99)"

            tvLogout.setOnSingleClickListener {
                viewModel.logoutClick()
            }
            tvChangePassword.setOnSingleClickListener {
                navController?.safeNavigate(R.id.settingsFragment, R.id.changePassFragment)
            }
            tvDeleteAcc.setOnSingleClickListener {
                // The empty first callback leaves everything as is; only the second callback
                // starts the deletion through deleteAccClick.
                tvDeleteAcc.context.showQuestionDialog(
                    getString(R.string.account_deleting_confirmation),
                    getString(R.string.no),
                    getString(R.string.yes),
                    true,
                    {},
                    {
                        viewModel.deleteAccClick()
                    }
                )
            }
            tvIncomingRequest.setOnSingleClickListener {
                navController?.safeNavigate(R.id.settingsFragment, R.id.manageSubscribersFragment2)
            }

            tvvWhoCanBookGifts.setOnSingleClickListener {
                // Both rows open the same destination and differ only in the bundle key. The value
                // is the ordinal of the current setting, or null when the state or its settings
                // are not loaded yet.
                navController?.safeNavigate(R.id.settingsFragment, R.id.bookAccessFragment,
                    bundleOf("selected_who" to viewModel.state.value?.settings?.canMakeWishBookers?.ordinal)
                )
            }
            tvvVisibility.setOnSingleClickListener {
                navController?.safeNavigate(R.id.settingsFragment, R.id.bookAccessFragment,
                    bundleOf("selected_vis" to viewModel.state.value?.settings?.canSeeWishBookers?.ordinal)
                )
            }

            // One-shot navigation events, observed while the view is resumed
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.nav.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED,
                ).collect { event ->
                    when (event) {
                        // Sign-out runs on both activity interfaces before navigating. The
                        // single-top options built from nav_graph are passed so that sign-in is
                        // reached as a fresh start.
                        SettingsSingleLiveEvents.ToStartScreen -> {
                            (requireActivity() as GoogleAuth).singOut()
                            (requireActivity() as MainActivity).logout()
                            navController?.safeNavigate(
                                currentDestinationId = R.id.settingsFragment,
                                id = R.id.signInFragment,
                                navOptions = getSingleTopNavOptions(R.id.nav_graph)
                            )
                        }
                        is SettingsSingleLiveEvents.Loading -> {
                            if (event.needShow) {
                                showLoader()
                            } else {
                                hideLoader()
                            }
                        }
                        is SettingsSingleLiveEvents.ShowError -> {
                            // Passes the root view id along with the error id at high priority.
                            showError(ErrorModel(null, event.errorId, Priority.HIGH, root.id))
                            // A failed toggle leaves the state as it was, so no emission would
                            // bring its switch back from the loading look.
                            viewModel.state.value?.let { showSwitches(it) }
                        }
                    }
                }
            }

            // A null state is ignored, so the rows keep whatever they showed before.
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { info ->
                    if (info == null) return@onEach

                    // Without an email, the row shows a placeholder string instead.
                    if (info.email != null) {
                        tvvEmail.setValue(info.email)
                    } else
                        tvvEmail.setValue(getString(R.string.empty_wish_name))

                    // This label is set to the closed text whatever info.public holds; only the
                    // switch below reflects the flag.
                    tvvPrivacy.setValue(getString(R.string.privacy_close))
                    showSwitches(info)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * A switch is updated only when its source is non-null; otherwise it keeps its look and
     * whatever listener it had. Privacy is inverted, so public = true shows the switch off and
     * public = false shows it on. Reattaching the listeners here ends the disabled phase that each
     * click listener starts.
     */
    private fun showSwitches(info: CredentialsInfo) {
        with(viewBinding) {
            info.public?.let {
                switchPrivacy.switchValue(!it)
                switchPrivacy.setOnSingleClickListener(privacyClickListener)
            }
            info.settings?.let {
                switchAutoApprove.switchValue(it.autoAcceptRequests)
                switchAutoApprove.setOnSingleClickListener(autoApproveClickListener)
                switchShowWishStatus.switchValue(it.showStatus)
                switchShowWishStatus.setOnSingleClickListener(showStatusClickListener)
            }
        }
    }

    /**
     * Kept as fields so that showSwitches can reattach the same instance. After a tap, the empty
     * listener makes further taps do nothing until the next showSwitches call.
     */
    private val privacyClickListener = View.OnClickListener {
        viewBinding.switchPrivacy.switchSetLoading()
        viewModel.switchPrivacyClick()
        viewBinding.switchPrivacy.setOnSingleClickListener {  }
    }

    /**
     * Same cycle as privacy, for the auto-accept setting.
     */
    private val autoApproveClickListener = View.OnClickListener {
        viewBinding.switchAutoApprove.switchSetLoading()
        viewModel.switchAutoApproveClick()
        viewBinding.switchAutoApprove.setOnSingleClickListener {  }
    }

    /**
     * Same cycle as privacy, for the show-status setting.
     */
    private val showStatusClickListener = View.OnClickListener {
        viewBinding.switchShowWishStatus.switchSetLoading()
        viewModel.switchShowStatusClick()
        viewBinding.switchShowWishStatus.setOnSingleClickListener {  }
    }

}
