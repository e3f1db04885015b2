/*
 * Runs the code-confirmation screen. Continue and Send-again clicks go to the view model, and a
 * 60-second countdown keeps Send-again locked after each request. Events from the view model's nav
 * flow become error banners, the loader or navigation. Back press logs out and navigates up. The
 * timer starts in onViewCreated and is cancelled when the view or fragment is destroyed.
 */
package com.norlarex.app.ui.auth.confirm

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.getAppComponent
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentConfirmBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfirmFragment :
    NorlaRexFragment(R.layout.fragment_confirm) {

    private val viewBinding: FragmentConfirmBinding by viewBinding(FragmentConfirmBinding::bind)

    //dependency injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: ConfirmViewModel by viewModels { viewModelFactory }

    private var navController: NavController? = null

    /**
     * Enabled from creation. It removes itself after one use, so later back presses get default
     * handling. It is added to the activity dispatcher without a lifecycle owner, so onDestroy
     * must remove it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Timber.e("logout")
            viewModel.logout()
            navController?.navigateUp()
            remove()
        }
    }

    /**
     * Holds the countdown object built in onViewCreated, which also implements IsFinished. The
     * Send-again handler casts it to read that flag.
     */
    var timer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything touches viewModel, because its lazy delegate reads the lateinit
        // viewModelFactory.
        view.context.getAppComponent().inject(this)
        Timber.e("onViewCreated")
        navController = viewBinding.root.findNavController()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        viewBinding.btnContinue.setOnSingleClickListener { viewModel.continueClick() }

        // Ticks every 1000 ms for 60000 ms and starts at once, so Send-again is locked right after
        // the screen opens. Each tick clears isFinished and onFinish sets it again, which gates
        // the click handler below.
        object : CountDownTimer(60000, 1000), IsFinished {
            override var isFinished = true

            override fun onFinish() {
                viewBinding.btnSendAgain.text = resources.getString(R.string.send_again)
                isFinished = true
                viewBinding.btnSendAgain.isClickable = true
            }

            override fun onTick(millisUntilFinished: Long) {
                viewBinding.btnSendAgain.text = makeRequestAgainString(millisUntilFinished)
                viewBinding.btnSendAgain.isClickable = false
                isFinished = false
            }

        }.also {
            this.timer = it
            this.timer?.start()
        }
        // Clicks while the countdown runs do nothing. Once it has finished, a click requests a new
        // code with the app language string, restarts the same timer and locks the button again.
        viewBinding.btnSendAgain.setOnSingleClickListener {
            this@ConfirmFragment.timer?.let {
                (it as IsFinished).apply {
                    if (this.isFinished) {
                        val lang = getString(R.string.app_language)
                        viewModel.requestCodeClick(lang)
                        it.start()
                        viewBinding.btnSendAgain.isClickable = false
                    }
                }
            }
        }

        // Events are collected only while the view is at least RESUMED. Collection stops below
        // that state and restarts on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { ev ->
                    when (ev) {
                        is ConfirmSingleLiveEvents.ShowError -> {
                            // The error type picks the view whose id becomes the error source:
                            // Send-again for REQUEST_FAIL, Continue for NOT_CONFIRMED and
                            // UNDOCUMENTED_ERROR, and root for NETWORK, which alone gets HIGH
                            // priority. UNDOCUMENTED_ERROR ignores ev.errorId and shows the
                            // generic text.
                            when (ev.error) {
                                ConfirmErrors.REQUEST_FAIL -> {
                                    showError(ErrorModel(null, textId = ev.errorId, priority = Priority.LOW, source = viewBinding.btnSendAgain.id))
                                }
                                ConfirmErrors.NOT_CONFIRMED -> {
                                    showError(ErrorModel(null, textId = ev.errorId, priority = Priority.LOW, source = viewBinding.btnContinue.id))
                                }
                                ConfirmErrors.UNDOCUMENTED_ERROR -> {
                                    showError(ErrorModel(null, textId = R.string.error_unknown, priority = Priority.LOW, source = viewBinding.btnContinue.id))
                                }
                                ConfirmErrors.NETWORK -> showError(
                                    ErrorModel(
                                        null,
                                        textId = ev.errorId,
                                        priority = Priority.HIGH,
                                        source = viewBinding.root.id
                                    )
                                )
                                else -> {}
                            }
                        }
                        is ConfirmSingleLiveEvents.HideError -> {
                            // Uses the same type-to-id mapping as ShowError, so a hide clears the
                            // error shown for that same type.
                            when (ev.error) {
                                ConfirmErrors.REQUEST_FAIL -> hideError(viewBinding.btnSendAgain.id)
                                ConfirmErrors.NOT_CONFIRMED -> hideError(viewBinding.btnContinue.id)
                                ConfirmErrors.UNDOCUMENTED_ERROR -> hideError(viewBinding.btnContinue.id)
                                ConfirmErrors.NETWORK -> hideError(viewBinding.root.id)
                                else -> {}
                            }
                        }
                        is ConfirmSingleLiveEvents.Loading -> if (ev.needShow) showLoader() else hideLoader()
                        // Both navigation events pass confirmFragment as the origin together with
                        // the target destination.
                        ConfirmSingleLiveEvents.ToProvideProfile -> navController?.safeNavigate(
                            R.id.confirmFragment,
                            R.id.provideProfileFragment
                        )
                        ConfirmSingleLiveEvents.ToMain -> navController?.safeNavigate(
                            R.id.confirmFragment,
                            R.id.mainFragment
                        )
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops ticks from writing to the binding after the view is torn down.
        timer?.cancel()
    }


    override fun onDestroy() {
        Timber.e("Destroy")
        // Needed because the callback was added without a lifecycle owner.
        onBackPressedCallback.remove()
        super.onDestroy()
        timer?.cancel()
    }

    fun makeRequestAgainString(millisUntilFinished: Long): String {
        // Integer division floors and +1 rounds up, so the label never shows 0 during ticks. For
        // example, 59400 ms gives 59 + 1 = 60, and 400 ms gives 0 + 1 = 1.
        val seconds: Long = millisUntilFinished / 1000 + 1L
        return resources.getString(R.string.send_again) + " (${seconds})"
    }

    /**
     * Lets the timer, typed as CountDownTimer, expose a finished flag. The cast in the click
     * handler relies on timer holding the object built in onViewCreated.
     */
    interface IsFinished {
        var isFinished: Boolean
    }

}
