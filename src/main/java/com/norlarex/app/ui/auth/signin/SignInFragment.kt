/*
 * The sign-in screen wires email and password input, buttons and Google and Facebook login results
 * to SignInViewModel, then renders what the view model sends back on its nav flow. User actions
 * only call view model methods. The view model answers with events to show or hide field errors,
 * toggle the loader, hide the splash or move to another screen, and a single collector handles
 * them all. Injection has to run in onViewCreated before the view model is first touched, because
 * its factory is read lazily. When a token is already stored it is checked; otherwise the splash
 * is hidden at once so the form can be seen.
 */
package com.norlarex.app.ui.auth.signin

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
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.norlarex.MainActivity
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
import com.norlarex.app.ui.GoogleAuth
import com.norlarex.app.ui.SplashListener
import com.norlarex.app.utils.InputFilters
import com.norlarex.databinding.FragmentSignInBinding
import com.norlarex.getAppComponent
import com.norlarex.isFirstEnter
import com.norlarex.notFirstEnter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Inflated from fragment_sign_in; all setup happens in onViewCreated, so listeners and collectors
 * are rebuilt each time the view is recreated.
 */
class SignInFragment : NorlaRexFragment(R.layout.fragment_sign_in) {

    /**
     * Filled in by inject(this) in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Bound to the fragment's view through FragmentSignInBinding.bind, so it is only usable while
     * that view exists.
     */
    private val viewBinding: FragmentSignInBinding by viewBinding(FragmentSignInBinding::bind)
    /**
     * Created on first access with viewModelFactory, which makes that first access depend on
     * injection having run.
     */
    private val viewModel: SignInViewModel by viewModels { viewModelFactory }

    /**
     * Found from the root view in onViewCreated; it stays nullable, so each navigation call uses
     * ?. and does nothing while it is unset.
     */
    private var navController: NavController? = null
    /**
     * True while the password is shown as plain text; it starts false and each tap on
     * togglePassword flips it.
     */
    private var togglePass: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super and before any viewModel access, because the viewModels delegate needs
        // the injected factory.
        view.context.getAppComponent().inject(this)

        super.onViewCreated(view, savedInstanceState)
        // This is the first viewModel access, so the view model is created here with the injected
        // factory.
        viewModel.setFBMessagingToken()

        // The hosting activity must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        val parentActivity = requireActivity() as MainActivity

        // Facebook login results reach the callback registered below through this manager, which
        // the hosting activity owns.
        val fbCallbackManager = parentActivity.facebookCallbackManager

        // The first-enter flag is copied into the view model each time the view is created; the
        // ToMain handler later calls notFirstEnter on the same context.
        viewModel.isFirstEnter = view.context.isFirstEnter()

        // A local copy of the binding, which the listeners and collectors below capture.
        val viewBinding = viewBinding
        navController = Navigation.findNavController(viewBinding.root)

        // With a non-blank stored token, checkToken runs and the splash stays up until a
        // HideSplash event arrives; with a blank token the splash is hidden at once.
        if (viewModel.token.isNotBlank()) {
            viewModel.checkToken()
        } else {
            hideSplash()
        }

        // Each onViewCreated registers a new callback on the shared LoginManager instance with the
        // activity's callback manager.
        LoginManager.getInstance().registerCallback(fbCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(it: LoginResult?) {
                        // A null result is dropped with no error shown; otherwise the result is
                        // kept on the activity and then handed to facebookLogin.
                        if (it != null) {
                            (requireActivity() as MainActivity).lastFacebookLoginResult = it
                            viewModel.facebookLogin(it)
                        }
                    }

                    // A cancelled login shows a low-priority message anchored to the sign-in
                    // button, the same source that BAD_CREDENTIAL uses.
                    override fun onCancel() {
                        showError(
                            ErrorModel(
                                "Login Cancelled",
                                priority = Priority.LOW,
                                source = viewBinding.btnSignIn.id
                            )
                        )
                    }

                    // exception.message can be null and goes into ErrorModel unchanged; the source
                    // is again the sign-in button.
                    override fun onError(exception: FacebookException) {
                        showError(
                            ErrorModel(
                                exception.message,
                                priority = Priority.LOW,
                                source = viewBinding.btnSignIn.id
                            )
                        )
                    }

                })

        // The click only starts the flow. The chosen account comes back through accountReceived,
        // which is collected further down.
        viewBinding.btnGoogle.setOnSingleClickListener {
            (requireActivity() as GoogleAuth).signIn()
        }

        // Example: togglePass starts false, so the first tap sets it true, shows the ic_show_pass
        // icon and switches to HideReturnsTransformationMethod, which displays the password as
        // plain text.
        viewBinding.togglePassword.setOnSingleClickListener {
            togglePass = !togglePass
            if (togglePass) {
                viewBinding.togglePassword.setImageResource(R.drawable.ic_show_pass)
                viewBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                viewBinding.togglePassword.setImageResource(R.drawable.ic_hide_pass)
                viewBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // When the field has focus, the cursor is put back at the end of the text after the
            // transformation change.
            if (viewBinding.etPassword.isFocused) viewBinding.etPassword.setSelection(viewBinding.etPassword.length())
        }

        // noSpaceFilter is applied to typed input, and the watcher reports every change to the
        // view model.
        viewBinding.etEmail.filters = arrayOf(InputFilters.noSpaceFilter)
        viewBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val email = s?.toString()?.trim() ?: ""
                viewModel.emailChanged(email)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The password gets the same space filter as the email field.
        viewBinding.etPassword.filters = arrayOf(InputFilters.noSpaceFilter)
        viewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The password is trimmed as well, so leading or trailing spaces never reach
                // passChanged.
                val pass = s?.toString()?.trim() ?: ""
                viewModel.passChanged(pass)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // These clicks only notify the view model; any screen change waits until it emits
        // ToSignUp, ToRecovery or ToMain on nav.
        viewBinding.btnToSignUp.setOnSingleClickListener {
            viewModel.toSignUpClick()
        }

        viewBinding.btnSignIn.setOnSingleClickListener {
            viewModel.signInClick()
        }

        viewBinding.btnForgotPass.setOnSingleClickListener {
            viewModel.forgotPasswordClick()
        }

        (requireActivity() as GoogleAuth).accountReceived()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { acc ->
                    acc?.let {
                        // Null accounts are skipped. Collection runs only while the view is at
                        // least STARTED and is tied to viewLifecycleOwner, so it ends when the
                        // view is destroyed.
                        viewModel.googleLogin(it)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Events are collected only while the view is RESUMED; flowWithLifecycle stops upstream
        // collection below that state and starts it again on resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nav
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect {
                        when (it) {
                            is SignInSingleLiveEvents.ShowError -> {
                                // Each field error marks the field with errorState(true) and shows
                                // a LOW priority ErrorModel whose source is that field's id, which
                                // lets the matching HideError remove it by the same id.
                                when (it.error) {
                                    SignInErrors.BAD_EMAIL -> {
                                        viewBinding.etEmail.errorState(true)
                                        (getString(R.string.error_email_dog)).let { str ->
                                            ErrorModel(
                                                text = str,
                                                priority = Priority.LOW,
                                                source = viewBinding.etEmail.id
                                            )
                                        }.let { errorModel ->
                                            showError(errorModel)
                                        }
                                    }
                                    SignInErrors.EMAIL_SPACE -> {
                                        viewBinding.etEmail.errorState(true)
                                        (getString(R.string.error_email_contain_space)).let { str ->
                                            ErrorModel(
                                                text = str,
                                                priority = Priority.LOW,
                                                source = viewBinding.etEmail.id
                                            )
                                        }.let { errorModel ->
                                            showError(errorModel)
                                        }
                                    }
                                    // A password containing a space is reported on the password
                                    // field and uses the text of error_email_contain_space.
                                    SignInErrors.PASS_SPACE -> {
                                        viewBinding.etPassword.errorState(true)
                                        (getString(R.string.error_email_contain_space)).let { str ->
                                            ErrorModel(
                                                text = str,
                                                priority = Priority.LOW,
                                                source = viewBinding.etPassword.id
                                            )
                                        }.let { errorModel ->
                                            showError(errorModel)
                                        }
                                    }
                                    SignInErrors.PASS_EMPTY -> {
                                        viewBinding.etPassword.errorState(true)
                                        (getString(R.string.error_pwd_empty)).let { str ->
                                            ErrorModel(
                                                text = str,
                                                priority = Priority.LOW,
                                                source = viewBinding.etPassword.id
                                            )
                                        }.let { errorModel ->
                                            showError(errorModel)
                                        }
                                    }
                                    // Bad credentials mark both fields but anchor the message,
                                    // taken from the event's errorId resource, to the sign-in
                                    // button.
                                    SignInErrors.BAD_CREDENTIAL -> {
                                        viewBinding.etEmail.errorState(true)
                                        viewBinding.etPassword.errorState(true)
                                        ErrorModel(
                                            textId = it.errorId,
                                            priority = Priority.LOW,
                                            source = viewBinding.btnSignIn.id
                                        ).let { errorModel ->
                                            showError(errorModel)
                                        }
                                    }

                                    // Network errors use HIGH priority, are anchored to the root
                                    // view and leave both fields' error states unchanged.
                                    SignInErrors.NETWORK -> {
                                        ErrorModel(textId = it.errorId, priority = Priority.HIGH, source = viewBinding.root.id).let { errorModel ->
                                            showError(errorModel)
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            is SignInSingleLiveEvents.HideError -> {
                                // Mirrors ShowError: each case clears the same fields and hides by
                                // the same source id used when showing. For example,
                                // BAD_CREDENTIAL clears both fields and hides by btnSignIn.id.
                                when (it.error) {
                                    SignInErrors.BAD_EMAIL -> {
                                        viewBinding.etEmail.errorState(false)
                                        hideError(viewBinding.etEmail.id)
                                    }
                                    SignInErrors.EMAIL_SPACE -> {
                                        viewBinding.etEmail.errorState(false)
                                        hideError(viewBinding.etEmail.id)
                                    }
                                    SignInErrors.PASS_SPACE -> {
                                        viewBinding.etPassword.errorState(false)
                                        hideError(viewBinding.etPassword.id)
                                    }
                                    SignInErrors.PASS_EMPTY -> {
                                        viewBinding.etPassword.errorState(false)
                                        hideError(viewBinding.etPassword.id)
                                    }
                                    SignInErrors.BAD_CREDENTIAL -> {
                                        viewBinding.etEmail.errorState(false)
                                        viewBinding.etPassword.errorState(false)
                                        hideError(viewBinding.btnSignIn.id)
                                    }
                                    SignInErrors.NETWORK -> {
                                        hideError(viewBinding.root.id)
                                    }
                                    else -> {}
                                }
                            }
                            is SignInSingleLiveEvents.Loading -> {
                                // needShow chooses between the showLoader and hideLoader
                                // extensions.
                                if (it.needShow) {
                                    showLoader()
                                } else {
                                    hideLoader()
                                }
                            }
                            SignInSingleLiveEvents.ToRecovery -> {
                                // The keyboard is hidden before each screen change so it does not
                                // stay open over the next destination.
                                viewBinding.root.hideKeyboard()
                                navController?.safeNavigate(R.id.signInFragment, R.id.recoveryStep1Fragment)
                            }
                            SignInSingleLiveEvents.ToSignUp -> {
                                viewBinding.root.hideKeyboard()
                                // Sign-up and main use single-top options built for nav_graph,
                                // while recovery, profile and email confirm navigate without
                                // options.
                                navController?.safeNavigate(
                                        R.id.signInFragment,
                                        R.id.signUpFragment,
                                        null,
                                        getSingleTopNavOptions(R.id.nav_graph)
                                )
                            }
                            SignInSingleLiveEvents.ToMain -> {
                                viewBinding.root.hideKeyboard()
                                // The first-enter flag is cleared before leaving for the main
                                // screen, so later reads of isFirstEnter from this context see the
                                // change.
                                view.context.notFirstEnter()
                                navController?.safeNavigate(
                                        R.id.signInFragment,
                                        R.id.mainFragment,
                                        null,
                                        getSingleTopNavOptions(R.id.nav_graph)
                                )
                            }
                            is SignInSingleLiveEvents.ToProvideProfile -> {
                                viewBinding.root.hideKeyboard()
                                // The destination reads these bundle keys, and info has to be
                                // Serializable for putSerializable to accept it.
                                navController?.safeNavigate(R.id.signInFragment, R.id.provideProfileFragment, Bundle().apply {
                                    putBoolean("google", it.isGoogle)
                                    putBoolean("facebook", it.isFacebook)
                                    putSerializable("profile", it.info)
                                })
                            }
                            SignInSingleLiveEvents.ToEmailConfirm -> {
                                viewBinding.root.hideKeyboard()
                                navController?.safeNavigate(R.id.signInFragment, R.id.confirmFragment)
                            }
                            SignInSingleLiveEvents.HideSplash -> {
                                hideSplash()
                            }
                        }
                    }
        }


    }

    companion object {
        const val SHOW_PASS_CHANGED = "show_pass_changed"
    }

    /**
     * With as?, a detached fragment or an activity that does not implement SplashListener makes
     * this call do nothing.
     */
    private fun hideSplash() {
        (activity as? SplashListener)?.hide()
    }
}
