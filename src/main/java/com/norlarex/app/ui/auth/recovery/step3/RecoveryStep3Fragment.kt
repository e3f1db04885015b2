/*
 * Provides the last password-recovery screen, where the user types a new password twice. Each edit
 * goes to RecoveryStep3ViewModel, and the fragment then reacts to the events the view model emits
 * on its nav flow. Those events drive four things: a field highlight with an ErrorModel, hiding
 * that error again, the loader, and navigation to sign-in. The email and token from the arguments
 * are handed over before any input is wired up. Dependency injection must run before the first
 * touch of viewModel, because the view model is built by the injected factory.
 */
package com.norlarex.app.ui.auth.recovery.step3

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.errorState
import com.norlarex.app.core.presentation.ext.getSingleTopNavOptions
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.utils.InputFilters
import com.norlarex.appComponent
import com.norlarex.databinding.FragmentRecoveryStep3Binding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds no validation rules; it keeps only view state (binding, nav controller, visibility flags)
 * and relays input and events.
 */
class RecoveryStep3Fragment : NorlaRexFragment(R.layout.fragment_recovery_step3) {

    /**
     * Created by binding the fragment's inflated fragment_recovery_step3 view.
     */
    private val viewBinding: FragmentRecoveryStep3Binding by viewBinding(FragmentRecoveryStep3Binding::bind)

    /**
     * Lazy: the factory lambda reads viewModelFactory only when the view model is first needed, so
     * any access before injection hits an uninitialized lateinit and throws.
     */
    private val viewModel: RecoveryStep3ViewModel by viewModels { viewModelFactory }

    /**
     * Filled by appComponent.inject(this) in onViewCreated; must be set before viewModel is read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Nullable and set in onViewCreated; navigation uses a safe call, so it is skipped if the
     * controller is null.
     */
    private var navController: NavController? = null

    /**
     * Visibility flags for the two password fields: false means masked, and each click on the
     * matching toggle flips one.
     */
    private var togglePass1 = false
    private var togglePass2 = false

    /**
     * Wiring order matters: injection, then arguments, then listeners, then event collection, so
     * no listener or event can reach the view model before it has email and token.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.context.appComponent).inject(this)

        // This is the first access to viewModel, which is why injection must already have
        // happened. A missing "email" or "token" key simply skips the setter.
        arguments?.getString("email")?.also { viewModel.setEmail(it) }
        arguments?.getString("token")?.also { viewModel.setToken(it) }

        // Resolves the controller by walking up from the root view to its navigation host.
        navController = Navigation.findNavController(viewBinding.root)

        with(viewBinding) {
            // On each click the flag flips, then the icon and the field's transformation change
            // together. HideReturnsTransformationMethod shows plain text, and
            // PasswordTransformationMethod masks it.
            togglePassword1.setOnSingleClickListener {
                togglePass1 = !togglePass1
                if (togglePass1) {
                    togglePassword1.setImageResource(R.drawable.ic_show_pass)
                    etPassword1.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    togglePassword1.setImageResource(R.drawable.ic_hide_pass)
                    etPassword1.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Swapping the transformation can move the cursor, so a focused field gets its
                // cursor put back after the last character.
                if (etPassword1.isFocused) etPassword1.setSelection(etPassword1.length())
            }

            // Same toggle as the first field, with its own flag, so the two fields show or mask
            // independently.
            togglePassword2.setOnSingleClickListener {
                togglePass2 = !togglePass2
                if (togglePass2) {
                    togglePassword2.setImageResource(R.drawable.ic_show_pass)
                    etPassword2.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    togglePassword2.setImageResource(R.drawable.ic_hide_pass)
                    etPassword2.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                if (etPassword2.isFocused) etPassword2.setSelection(etPassword2.length())
            }

            // Assigning the array replaces any filters the field already had, so noSpaceFilter
            // becomes the only one.
            etPassword1.filters = arrayOf(InputFilters.noSpaceFilter)

            etPassword2.filters = arrayOf(InputFilters.noSpaceFilter)

            etPassword1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after every change to the text, including deletions, so the view model
                // always holds the latest value.
                override fun afterTextChanged(text: Editable?) {
                    // Null text becomes an empty string, and leading and trailing whitespace is
                    // trimmed. For example, " abc1 " is sent as "abc1", and the view model's
                    // length checks count 4 characters.
                    val txt = text?.toString()?.trim() ?: ""
                    viewModel.pass1Changed(txt)
                }
            })

            etPassword2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(text: Editable?) {
                    // Same handling as the first field: null becomes "", the text is trimmed, and
                    // the result goes to pass2Changed for the match check.
                    val txt = text?.toString()?.trim() ?: ""
                    viewModel.pass2Changed(txt)
                }
            })

            // Single-click listener: checking and submitting the passwords happen in the view
            // model, and the outcome comes back as events below.
            btnConfirm.setOnSingleClickListener {
                viewModel.btnConfirmClick()
            }
        }


        // Events are collected only while the view is at least resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so collection stops when the view is
            // destroyed. flowWithLifecycle cancels collection when the view drops below RESUMED
            // and restarts it on each return to RESUMED.
            viewModel.nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect { event ->
                when (event) {
                    is Recovery3SingleLiveEvents.ShowError -> {
                        // Password-field errors mark the offending field and post a LOW-priority
                        // ErrorModel whose source is that field's id. The matching HideError case
                        // clears it by the same id.
                        when (event.error) {
                            Recovery3Errors.SHORT_PASS1 -> {
                                viewBinding.etPassword1.errorState(true)
                                showError(
                                    ErrorModel(
                                        text = null,
                                        textId = R.string.error_pwd_min_length,
                                        priority = Priority.LOW,
                                        source = viewBinding.etPassword1.id
                                    )
                                )
                            }

                            Recovery3Errors.LONG_PASS1 -> {
                                viewBinding.etPassword1.errorState(true)
                                showError(
                                    ErrorModel(
                                        text = null,
                                        textId = R.string.error_pwd_max_length,
                                        priority = Priority.LOW,
                                        source = viewBinding.etPassword1.id
                                    )
                                )
                            }

                            Recovery3Errors.PASS1_ONLY_NUMS -> {
                                viewBinding.etPassword1.errorState(true)
                                showError(
                                    ErrorModel(
                                        text = null,
                                        textId = R.string.error_pwd_only_numbers,
                                        priority = Priority.LOW,
                                        source = viewBinding.etPassword1.id
                                    )
                                )
                            }

                            // The mismatch error belongs to the confirmation field, so it marks
                            // etPassword2 instead of etPassword1.
                            Recovery3Errors.BAD_PASS2 -> {
                                viewBinding.etPassword2.errorState(true)
                                showError(
                                    ErrorModel(
                                        text = null,
                                        textId = R.string.error_pwd_not_match,
                                        priority = Priority.LOW,
                                        source = viewBinding.etPassword2.id
                                    )
                                )
                            }

                            // Unlike the other field errors, this passes already resolved text and
                            // a null textId, reusing the string resource
                            // error_email_contain_space.
                            Recovery3Errors.PASS1_SPACE -> {
                                viewBinding.etPassword1.errorState(true)
                                showError(
                                    ErrorModel(
                                        text = getString(R.string.error_email_contain_space),
                                        textId = null,
                                        priority = Priority.LOW,
                                        source = viewBinding.etPassword1.id
                                    )
                                )
                            }

                            // Screen-level errors take their message id from the event itself, use
                            // HIGH priority, and are attached to the root view rather than a
                            // field.
                            Recovery3Errors.EMAIL_NOT_USED -> {
                                showError(
                                    ErrorModel(
                                        text = null,
                                        textId = event.errorId,
                                        priority = Priority.HIGH,
                                        source = viewBinding.root.id
                                    )
                                )
                            }

                            // Handled the same way as EMAIL_NOT_USED: the message id comes from
                            // the event and the error is attached to the root view.
                            Recovery3Errors.NETWORK -> {
                                showError(
                                    ErrorModel(
                                        text = null,
                                        textId = event.errorId,
                                        priority = Priority.HIGH,
                                        source = viewBinding.root.id
                                    )
                                )
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                    is Recovery3SingleLiveEvents.HideError -> {
                        // Each hide case mirrors its show case, resetting the same field's error
                        // state and removing the message by the same source id. That keeps a later
                        // show for the same field from stacking on a stale one.
                        when (event.error) {
                            Recovery3Errors.SHORT_PASS1 -> {
                                viewBinding.etPassword1.errorState(false)
                                hideError(viewBinding.etPassword1.id)
                            }

                            Recovery3Errors.LONG_PASS1 -> {
                                viewBinding.etPassword1.errorState(false)
                                hideError(viewBinding.etPassword1.id)
                            }

                            Recovery3Errors.PASS1_ONLY_NUMS -> {
                                viewBinding.etPassword1.errorState(false)
                                hideError(viewBinding.etPassword1.id)
                            }

                            Recovery3Errors.BAD_PASS2 -> {
                                viewBinding.etPassword2.errorState(false)
                                hideError(viewBinding.etPassword2.id)
                            }

                            Recovery3Errors.PASS1_SPACE -> {
                                viewBinding.etPassword1.errorState(false)
                                hideError(viewBinding.etPassword1.id)
                            }

                            // Screen-level errors carry no field highlight, so only the
                            // root-sourced message is removed.
                            Recovery3Errors.EMAIL_NOT_USED -> {
                                hideError(viewBinding.root.id)
                            }

                            Recovery3Errors.NETWORK -> {
                                hideError(viewBinding.root.id)
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                    is Recovery3SingleLiveEvents.Loading -> {
                        // true shows the loader and false hides it, so the view model controls
                        // both ends of a request.
                        if (event.needShow) showLoader()
                        else hideLoader()
                    }

                    // Reached after a successful reset. The keyboard is hidden first so it does
                    // not stay open over the sign-in screen.
                    Recovery3SingleLiveEvents.ToSignIn -> {
                        viewBinding.root.hideKeyboard()
                        // Passed to the sign-in destination as an argument, with
                        // "show_pass_changed" set to true.
                        val bnd = Bundle().apply {
                            putBoolean("show_pass_changed", true)
                        }
                        // Passes this screen's id as the current destination and the single-top
                        // options built for nav_graph. The call sits behind the nullable
                        // controller.
                        navController?.safeNavigate(
                            currentDestinationId = R.id.recoveryStep3Fragment,
                            id = R.id.signInFragment,
                            args = bnd,
                            navOptions = getSingleTopNavOptions(R.id.nav_graph)
                        )
                    }
                }
            }
        }
    }
}
