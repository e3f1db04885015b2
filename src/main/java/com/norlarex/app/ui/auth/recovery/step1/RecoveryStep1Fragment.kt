/*
 * Runs the first account-recovery screen, where the user enters an email address. Each edit to the
 * email field and each tap on the submit button goes to RecoveryStep1ViewModel. The fragment then
 * draws whatever events that view model emits on its nav flow. An event can show or clear an error
 * tied to the email field or the root view, toggle the loader, or move to the second recovery step
 * with the email in a Bundle. Injection must run before the view model is first read, because its
 * factory is a lateinit field.
 */
package com.norlarex.app.ui.auth.recovery.step1

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.getAppComponent
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.errorState
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.utils.InputFilters
import com.norlarex.databinding.FragmentRecoveryStep1Binding
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecoveryStep1Fragment : NorlaRexFragment(R.layout.fragment_recovery_step1) {

    /**
     * This field is filled by the inject call in onViewCreated. Any read of viewModel before that
     * call throws, because the factory lambda below reads this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding by viewBinding(FragmentRecoveryStep1Binding::bind)

    /**
     * This property is lazy, so the factory lambda runs on first access. In this file every access
     * happens in a listener or collector that is set up after injection.
     */
    private val viewModel by viewModels<RecoveryStep1ViewModel>() {
        viewModelFactory
    }

    /**
     * Set in onViewCreated. Navigation is called through ?., so if this is null, the ToRecovery2
     * event just hides the keyboard and does not move.
     */
    private var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before anything touches viewModel, or the lazy delegate reads an uninitialised
        // factory.
        view.context.getAppComponent().inject(this)

        navController = Navigation.findNavController(viewBinding.root)

        // Assigning a new array replaces any filters set in the layout rather than adding to them,
        // so the no-space filter is the only one on this field.
        viewBinding.etEmail.filters = arrayOf<InputFilter>(InputFilters.noSpaceFilter)

        viewBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "", and surrounding whitespace is trimmed. The view
                // model therefore always gets a non-null string, which is empty when the field is
                // cleared.
                val email = s?.toString()?.trim() ?: ""
                viewModel.emailChanged(email)
            }

            // Left empty on purpose: only afterTextChanged carries work, but TextWatcher requires
            // all three methods.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        viewBinding.btnEnter.setOnSingleClickListener {
            // The language is read from the app_language string resource. The value sent therefore
            // follows whichever locale resources are active when the button is tapped.
            viewModel.btnClick(getString(R.string.app_language))
        }

        // The collector is bound to the view lifecycle, so it is cancelled when the view is
        // destroyed. flowWithLifecycle also stops collection whenever the view drops below RESUMED
        // and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is Recovery1SingleLiveEvents.ShowError -> {
                            when (it.error) {
                                // Format problems (bad, empty or spaced email) use Priority.LOW,
                                // while an unknown email uses Priority.HIGH. Each error is keyed
                                // to etEmail's id, so a later hideError with the same id removes
                                // it.
                                Recovery1Errors.BAD_EMAIL -> {
                                    viewBinding.etEmail.errorState(true)
                                    showError(
                                        ErrorModel(
                                            null,
                                            R.string.error_email_dog,
                                            Priority.LOW,
                                            viewBinding.etEmail.id
                                        )
                                    )

                                }

                                Recovery1Errors.EMAIL_NOT_USED -> {
                                    viewBinding.etEmail.errorState(true)
                                    showError(
                                        ErrorModel(
                                            null,
                                            R.string.error_email_unknown,
                                            Priority.HIGH,
                                            viewBinding.etEmail.id
                                        )
                                    )
                                }

                                Recovery1Errors.EMAIL_EMPTY -> {
                                    viewBinding.etEmail.errorState(true)
                                    showError(
                                        ErrorModel(
                                            null,
                                            R.string.error_email_empty,
                                            Priority.LOW,
                                            viewBinding.etEmail.id
                                        )
                                    )
                                }

                                // A network failure leaves the field's red state untouched. Its
                                // message comes from the event's errorId rather than a fixed
                                // string, and it is keyed to the root view's id, so only a
                                // hideError on that id clears it.
                                Recovery1Errors.NETWORK -> {
                                    showError(
                                        ErrorModel(
                                            null,
                                            it.errorId,
                                            Priority.HIGH,
                                            viewBinding.root.id
                                        )
                                    )
                                }

                                Recovery1Errors.EMAIL_SPACE -> {
                                    viewBinding.etEmail.errorState(true)
                                    showError(
                                        ErrorModel(
                                            null,
                                            R.string.error_email_contain_space,
                                            Priority.LOW,
                                            viewBinding.etEmail.id
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }

                        is Recovery1SingleLiveEvents.HideError -> {
                            // Mirrors the ShowError branch case by case. Each error is hidden by
                            // the same view id it was shown with, and the field's error state is
                            // reset for every case except NETWORK, which never set it.
                            when (it.error) {
                                Recovery1Errors.BAD_EMAIL -> {
                                    viewBinding.etEmail.errorState(false)
                                    hideError(viewBinding.etEmail.id)

                                }

                                Recovery1Errors.EMAIL_NOT_USED -> {
                                    viewBinding.etEmail.errorState(false)
                                    hideError(viewBinding.etEmail.id)
                                }

                                Recovery1Errors.EMAIL_EMPTY -> {
                                    viewBinding.etEmail.errorState(false)
                                    hideError(viewBinding.etEmail.id)
                                }

                                Recovery1Errors.NETWORK -> {
                                    hideError(viewBinding.root.id)
                                }

                                Recovery1Errors.EMAIL_SPACE -> {
                                    viewBinding.etEmail.errorState(false)
                                    hideError(viewBinding.etEmail.id)
                                }

                                else -> {}
                            }
                        }

                        is Recovery1SingleLiveEvents.Loading ->
                            if (it.needShow) showLoader()
                            else hideLoader()

                        is Recovery1SingleLiveEvents.ToRecovery2 -> {
                            // The keyboard is hidden before leaving the screen so it does not stay
                            // open over the next destination.
                            viewBinding.root.hideKeyboard()

                            val args = Bundle()
                            // The email from the event travels to the next destination under the
                            // EMAIL key defined in the companion object.
                            args.putString(EMAIL, it.email)

                            // safeNavigate receives the expected current destination,
                            // recoveryStep1Fragment, along with the target, recoveryStep2Fragment.
                            navController?.safeNavigate(
                                com.norlarex.R.id.recoveryStep1Fragment,
                                com.norlarex.R.id.recoveryStep2Fragment,
                                args
                            )
                        }

                        else -> {
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Bundle key for the email argument passed in the ToRecovery2 navigation above.
         */
        const val EMAIL = "email"
        const val TOKEN = "token"
    }
}
