/*
 * Second step of account recovery: the fragment forwards the email from its arguments and each
 * edit of the pin code to the view model, then turns the view model's output into screen changes.
 * It collects two flows. One-off events from nav show or hide errors and the loader, clear focus,
 * and move to step three. Timer states from timerValue switch the resend button on and off and set
 * its label. Injection must run before the viewModel delegate is first read, because the
 * delegate's factory lambda reads viewModelFactory.
 */
package com.norlarex.app.ui.auth.recovery.step2

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.appComponent
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.hideKeyboard
import com.norlarex.app.core.presentation.ext.hideLoader
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.ext.showLoader
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentRecoveryStep2Binding
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecoveryStep2Fragment: NorlaRexFragment(R.layout.fragment_recovery_step2) {

    /**
     * Filled in by the inject call in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException, and that includes any access to viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily on first access, which happens in setEmail or when the nav
     * flow is subscribed, both after injection.
     */
    private val viewModel: RecoveryStep2ViewModel by viewModels { viewModelFactory }

    private val viewBinding by viewBinding(FragmentRecoveryStep2Binding::bind)

    /**
     * Looked up once the view exists. Because it is nullable, the safe call at navigation turns
     * into a no-op if it was never set.
     */
    private var navController: NavController? = null
    private var softInputMode: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // внедрение зависимостей
        ( view.context.appComponent).inject(this)

        // Makes the host activity's window lay out content inside the system bar insets instead of
        // edge to edge.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        // получаем email, переданный из предыдущего фрагмента
        arguments?.getString("email")?.let { emailValue ->
            viewModel.setEmail(emailValue) //Отправляем в VM
        }


        // The lookup walks up from the binding root, so the fragment has to sit inside a
        // navigation host or findNavController throws.
        navController = Navigation.findNavController(viewBinding.root)

        // отслеживаем введенный код подтверждения
        viewBinding.pinView.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    // A null editable becomes an empty string and surrounding spaces are dropped,
                    // so " 1234 " reaches the view model as "1234".
                    val codeValue = s?.toString()?.trim().orEmpty()
                    viewModel.codeChanged(codeValue)
                }
            }
        )


        // нажатие на кнопку для повторной отправки кода подтверждения
        viewBinding.btnRequestCode.setOnSingleClickListener {
            // This string resource resolves against the current locale, so the view model gets the
            // language of whatever values folder is active.
            val lang = getString(R.string.app_language) //получаем текущий язык из values
            viewModel.btnRequestCodeClick(lang) //передаем в VM
        }

        // отслеживаем события из viewModel
        viewModel
            .nav
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .also { f ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // flowWithLifecycle cancels this collection when the view drops below RESUMED
                    // and starts it again on resume, so events are handled only while the screen
                    // is resumed.
                    f.collect { event ->
                        when (event) {
                            is Recovery2SingleLiveEvents.ShowError -> {
                                when (event.error) {
                                    // A bad code tints the pin underline with the error colour and
                                    // attaches a low priority error to the pin view's id. The
                                    // matching HideError branch undoes both.
                                    Recovery2Errors.BAD_CODE -> {
                                        viewBinding.pinView.lineColor = (
                                            ColorStateList.valueOf(
                                                ResourcesCompat.getColor(
                                                    resources,
                                                    R.color.error,
                                                    null
                                                )
                                            )
                                        )

                                        showError(
                                            ErrorModel(
                                                null,
                                                event.errorId,
                                                Priority.LOW,
                                                viewBinding.pinView.id,
                                            )
                                        )
                                    }

                                    // Email and network failures are not tied to the pin field, so
                                    // a high priority error is attached to the root view's id and
                                    // cleared with that same id.
                                    Recovery2Errors.EMAIL_NOT_USED,
                                    Recovery2Errors.NETWORK -> {
                                        showError(
                                            ErrorModel(
                                                null,
                                                event.errorId,
                                                Priority.HIGH,
                                                viewBinding.root.id
                                            )
                                        )
                                    }
                                }
                            }

                            is Recovery2SingleLiveEvents.HideError -> {
                                when (event.error) {

                                    Recovery2Errors.BAD_CODE -> {
                                        viewBinding.pinView.lineColor = (
                                            ColorStateList.valueOf(
                                                ResourcesCompat.getColor(
                                                    resources,
                                                    R.color.colorPrimaryLight,
                                                    null
                                                )
                                            )
                                        )

                                        // hideError takes the same view id that was passed to
                                        // showError, which is how the pin error is matched and
                                        // removed.
                                        hideError(viewBinding.pinView.id)
                                    }

                                    Recovery2Errors.EMAIL_NOT_USED,
                                    Recovery2Errors.NETWORK -> {
                                        hideError(viewBinding.root.id)
                                    }
                                }
                            }

                            is Recovery2SingleLiveEvents.Loading -> {
                                // needShow selects the loader state: true shows the loader and
                                // false hides it.
                                if (event.needShow) {
                                    showLoader()
                                }
                                else {
                                    hideLoader()
                                }
                            }

                            is Recovery2SingleLiveEvents.ToRecovery3 -> {
                                viewBinding.pinView.hideKeyboard()
                                // Clearing the text fires afterTextChanged with an empty string,
                                // so the view model also receives an empty code before the screen
                                // changes.
                                viewBinding.pinView.setText("")

                                // Step three receives the email and the token from this event
                                // under the keys "email" and "token".
                                val args = Bundle().apply {
                                    putString("email", event.email)
                                    putString("token", event.token)
                                }

                                // If navController was never assigned, the safe call skips
                                // navigation but the field has already been cleared.
                                navController?.safeNavigate(
                                    R.id.recoveryStep2Fragment,
                                    R.id.recoveryStep3Fragment,
                                    args
                                )
                            }

                            is Recovery2SingleLiveEvents.LoseFocus -> {
                                // The keyboard is hidden first, while the pin view still has
                                // focus, and the focus is cleared afterwards.
                                viewBinding.pinView.hideKeyboard()
                                viewBinding.pinView.clearFocus()
                            }
                        }
                    }
                }
            }


        // отслеживаем время и доступность кнопки
        viewModel
            .timerValue
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach {
                viewBinding.run {
                    // distinctUntilChanged drops states equal to the previous one. InProgress
                    // disables the button and puts timerValue into the send_code text. NotStarted
                    // enables it again and fills the same format with an empty string. Any other
                    // state leaves the button unchanged.
                    when (it) {
                        is StateTimer.InProgress -> {
                            btnRequestCode.isEnabled = false
                            btnRequestCode.text = getString(R.string.send_code, it.timerValue)
                        }

                        is StateTimer.NotStarted -> {
                            btnRequestCode.isEnabled = true
                            btnRequestCode.text = getString(R.string.send_code, "")
                        }

                        else -> { }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only passes through to the superclass; nothing here is stopped or released.
     */
    override fun onStop() {
        super.onStop()
    }
}
