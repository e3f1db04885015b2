/*
 * Drives a password-change screen with three password fields: the current password, the new
 * password and its repeat. Each field has its own show/hide toggle and blocks spaces, and every
 * edit is trimmed and passed to ChangePassViewModel, as is the confirm click. The view model
 * answers through its nav flow, which carries a request to go back, show-error and hide-error
 * events, and loader visibility. Each error message is shown with the id of the view it belongs
 * to, either a field or the root, and hiding uses the same id to clear it.
 */
package com.norlarex.app.ui.profile.changepass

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
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.utils.InputFilters
import com.norlarex.databinding.FragmentChangePassBinding
import com.norlarex.getAppComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds no form state of its own apart from three visibility flags; input values and validation
 * results live in ChangePassViewModel.
 */
class ChangePassFragment : NorlaRexFragment(R.layout.fragment_change_pass) {

    /**
     * Filled by the inject call in onViewCreated. The viewModels delegate below reads it lazily,
     * so viewModel must not be touched before that call runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Nullable because it is set only in onViewCreated; GoBack calls it through a safe call and
     * does nothing while it is null.
     */
    private var navController: NavController? = null

    private val viewBinding by viewBinding(FragmentChangePassBinding::bind)
    private val viewModel: ChangePassViewModel by viewModels { viewModelFactory }

    /**
     * Each flag records whether its field currently shows plain text. All three start false,
     * matching the masked icon and transformation they switch back to.
     */
    private var togglePass1 = false
    private var togglePass2 = false
    private var togglePassOld = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any listener or collector below can reach viewModel, which needs
        // viewModelFactory to be set.
        view.context.getAppComponent().inject(this)

        with(viewBinding) {
            // Found by walking up from the binding's root view rather than from a fragment
            // reference.
            navController = Navigation.findNavController(root)
            toggleOldPassword.setOnSingleClickListener {
                // The flag is flipped first and the branch below applies the new state. The first
                // tap turns it true and shows the text; a second tap masks it again.
                togglePassOld = !togglePassOld

                if (togglePassOld) {
                    toggleOldPassword.setImageResource(R.drawable.ic_show_pass)
                    // HideReturnsTransformationMethod shows the typed characters as they are,
                    // while PasswordTransformationMethod in the else branch masks them.
                    etOldPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    toggleOldPassword.setImageResource(R.drawable.ic_hide_pass)
                    etOldPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }

                // Swapping the transformation method can move the caret. For a focused field
                // holding 8 characters, this puts the caret back at position 8 so typing continues
                // at the end.
                if (etOldPassword.isFocused) {
                    etOldPassword.setSelection(etOldPassword.length())
                }
            }

            // Same toggle pattern as the old-password field, applied to the new password.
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

                if (etPassword1.isFocused) {
                    etPassword1.setSelection(etPassword1.length())
                }
            }
            // Same toggle pattern again, applied to the repeated password.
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

                if (etPassword2.isFocused) {
                    etPassword2.setSelection(etPassword2.length())
                }
            }

            // Assigning a new array replaces every filter the field already had, including any set
            // in the layout, so noSpaceFilter is the only one left.
            etOldPassword.filters = arrayOf(InputFilters.noSpaceFilter)
            etPassword1.filters = arrayOf(InputFilters.noSpaceFilter)
            etPassword2.filters = arrayOf(InputFilters.noSpaceFilter)

            etOldPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                // Fires after every edit, with surrounding whitespace removed and null turned into
                // an empty string. For example, input " abc " reaches passOldChanged as "abc".
                override fun afterTextChanged(s: Editable?) {
                    viewModel.passOldChanged(s?.toString()?.trim().orEmpty())
                }
            })

            etPassword1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Sends the new password with the same trim and null handling as the
                    // old-password field.
                    viewModel.pass1Changed(s?.toString()?.trim().orEmpty())
                }
            })

            etPassword2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Sends the repeated password with the same trim and null handling; comparing
                    // it with the new password is left to the view model.
                    viewModel.pass2Changed(s?.toString()?.trim().orEmpty())
                }
            })

            // The fragment does no checks before confirming. Any outcome returns only through the
            // nav events handled below.
            btnConfirm.setOnSingleClickListener {
                viewModel.btnConfirmClick()
            }

            // Events are only handled while the view is at least resumed
            viewLifecycleOwner.lifecycleScope.launch {
                // The collector runs in the view lifecycle's scope, so it is cancelled when the
                // view is destroyed. flowWithLifecycle also stops collection below RESUMED and
                // starts it again on resume.
                viewModel.nav.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                ).collect { event ->
                    when (event) {
                        ChangePassSingleLiveEvents.GoBack -> navController?.popBackStack()
                        is ChangePassSingleLiveEvents.ShowError -> {
                            // Every field-level error both marks the field with errorState(true)
                            // and shows a message keyed by that field's id, so the HideError
                            // branch can clear exactly that message.
                            when (event.error) {
                                // The length, digits-only and space errors all belong to the
                                // new-password field. They use fixed strings and LOW priority.
                                ChangePassErrors.SHORT_PASS1 -> {
                                    etPassword1.errorState(true)
                                    showError(
                                        ErrorModel(
                                            getString(R.string.error_pwd_min_length),
                                            priority = Priority.LOW,
                                            source = etPassword1.id
                                        )
                                    )
                                }
                                ChangePassErrors.LONG_PASS1 -> {
                                    etPassword1.errorState(true)
                                    showError(
                                        ErrorModel(
                                            getString(R.string.error_pwd_max_length),
                                            priority = Priority.LOW,
                                            source = etPassword1.id
                                        )
                                    )
                                }
                                ChangePassErrors.PASS1_ONLY_NUMS -> {
                                    etPassword1.errorState(true)
                                    showError(
                                        ErrorModel(
                                            getString(R.string.error_pwd_only_numbers),
                                            priority = Priority.LOW,
                                            source = etPassword1.id
                                        )
                                    )
                                }
                                ChangePassErrors.PASS1_SPACE -> {
                                    etPassword1.errorState(true)
                                    showError(
                                        ErrorModel(
                                            getString(R.string.error_email_contain_space),
                                            priority = Priority.LOW,
                                            source = etPassword1.id
                                        )
                                    )
                                }
                                // A mismatch is reported on the repeat field, not on the new
                                // password.
                                ChangePassErrors.BAD_PASS2 -> {
                                    etPassword2.errorState(true)
                                    showError(
                                        ErrorModel(
                                            getString(R.string.error_pwd_not_match),
                                            priority = Priority.LOW,
                                            source = etPassword2.id
                                        )
                                    )
                                }
                                // Unlike the local checks, this message comes from event.errorId
                                // and uses HIGH priority.
                                ChangePassErrors.WRONG_OLD_PASS -> {
                                    etOldPassword.errorState(true)
                                    showError(
                                        ErrorModel(
                                            priority = Priority.HIGH,
                                            textId = event.errorId,
                                            source = etOldPassword.id
                                        )
                                    )
                                }
                                // An empty old password uses a fixed string and LOW priority, but
                                // it is keyed to the same field as WRONG_OLD_PASS.
                                ChangePassErrors.EMPTY_OLD_PASS -> {
                                    etOldPassword.errorState(true)
                                    showError(
                                        ErrorModel(
                                            getString(R.string.error_credentials_password_is_not_valid),
                                            priority = Priority.LOW,
                                            source = etOldPassword.id
                                        )
                                    )
                                }
                                // There is no field to mark for this error, so the message is
                                // keyed to the root view's id and no errorState is changed.
                                ChangePassErrors.NETWORK -> {
                                    showError(
                                        ErrorModel(
                                            textId = event.errorId,
                                            priority = Priority.HIGH,
                                            source = root.id
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                        is ChangePassSingleLiveEvents.HideError -> {
                            // Each case mirrors its ShowError case, setting errorState(false) on
                            // the same field and hiding by the same id.
                            when (event.error) {
                                // All four new-password errors share one source id. Hiding any one
                                // of them clears whichever of these messages is showing for that
                                // field.
                                ChangePassErrors.SHORT_PASS1,
                                ChangePassErrors.LONG_PASS1,
                                ChangePassErrors.PASS1_ONLY_NUMS,
                                ChangePassErrors.PASS1_SPACE -> {
                                    etPassword1.errorState(false)
                                    hideError(etPassword1.id)
                                }
                                ChangePassErrors.BAD_PASS2 -> {
                                    etPassword2.errorState(false)
                                    hideError(etPassword2.id)
                                }
                                // Both old-password errors share the old-password field's id, so
                                // either event clears the other's message too.
                                ChangePassErrors.WRONG_OLD_PASS,
                                ChangePassErrors.EMPTY_OLD_PASS -> {
                                    etOldPassword.errorState(false)
                                    hideError(etOldPassword.id)
                                }
                                ChangePassErrors.NETWORK -> {
                                    // Only the message is removed here, since the network error
                                    // never set an errorState on any field.
                                    hideError(root.id)
                                }
                                else -> Unit
                            }
                        }
                        is ChangePassSingleLiveEvents.Loading -> {
                            // true shows the loader and false hides it.
                            if (event.needShow) {
                                showLoader()
                            } else {
                                hideLoader()
                            }
                        }
                    }
                }
            }
        }
    }
}
