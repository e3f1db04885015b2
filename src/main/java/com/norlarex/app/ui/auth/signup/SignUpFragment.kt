/*
 * Runs the sign-up screen. It connects an email field, two password fields, Facebook, Google and
 * Apple buttons and a terms link to SignUpViewModel, then reacts to the one-off events the view
 * model emits. Input travels one way: each field's watcher trims its text and pushes it into the
 * view model. The view model replies through its nav flow with ShowError/HideError events keyed by
 * SignUpErrors, loading toggles, splash hiding and navigation targets. Social results arrive
 * through the activity: Facebook through MainActivity's callback manager and Google through
 * GoogleAuth's account flow. Both are forwarded to the view model's login methods.
 */
package com.norlarex.app.ui.auth.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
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
import com.norlarex.databinding.FragmentSignUpBinding
import com.norlarex.getAppComponent
import com.norlarex.isFirstEnter
import com.norlarex.notFirstEnter
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The layout id is handed to NorlaRexFragment, so the view this class binds to comes from
 * fragment_sign_up.
 */
class SignUpFragment : NorlaRexFragment(R.layout.fragment_sign_up) {

    /**
     * Filled by the inject call at the start of onViewCreated and read by the viewModels factory
     * lambda below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The binding wraps the fragment's view through FragmentSignUpBinding.bind, so its widgets are
     * only reachable once that view exists, from onViewCreated onward.
     */
    private val viewBinding by viewBinding(FragmentSignUpBinding::bind)

    /**
     * Created lazily on first access; the factory lambda reads the lateinit viewModelFactory, so
     * touching viewModel before injection throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SignUpViewModel> { viewModelFactory }

    /**
     * Set once the view exists; every navigation call goes through ?., so nothing navigates while
     * it is still null.
     */
    var navController: NavController? = null

    /**
     * True means the first password is shown as plain text. It starts false, so the first click on
     * its toggle reveals the text.
     */
    private var togglePass1 = false
    /**
     * Same meaning as togglePass1, for the confirmation password field.
     */
    private var togglePass2 = false

    /**
     * Order matters here: inject first, then read and write state on the view model, then wire the
     * widgets, and last start collecting the flows that depend on all of it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before viewModel is first read a few lines below, or the lazy factory would see
        // an uninitialized viewModelFactory.
        view.context.getAppComponent().inject(this)
        // An unchecked cast, so a host that is not MainActivity throws ClassCastException here;
        // the Facebook callback manager comes from this activity.
        val activity = requireActivity() as MainActivity
        val facebookCallbackManager = activity.facebookCallbackManager
        // Read before the notFirstEnter() call further down, so the view model gets the value as
        // it stood when the screen opened.
        viewModel.isFirstEnter = view.context.isFirstEnter()
        viewModel.setFBMessagingToken()
        with(viewBinding) {
            // Looks up the NavController from the root view's hierarchy and keeps it for the event
            // handlers below.
            navController = Navigation.findNavController(root)

            //a saved token gets checked, otherwise the splash is hidden
            if (viewModel.token.isNotBlank()) {
                viewModel.checkToken()
            } else {
                hideSplash()
            }

            view.context.notFirstEnter()

            //FB auth init
            btnFacebook.setOnSingleClickListener {
                // socialClick() returns a Boolean, and the Facebook login screen opens only when
                // it is true, asking for the email and public_profile read permissions.
                if (viewModel.socialClick()) {
                    LoginManager.getInstance().logInWithReadPermissions(
                        requireActivity(),
                        listOf("email", "public_profile")
                    )
                }
            }
            // Facebook login results come back to the callback registered on the activity's
            // facebookCallbackManager, not to the button listener.
            LoginManager.getInstance()
                .registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult?) {
                        // A null LoginResult is dropped without any message. A non-null one is
                        // first stored on MainActivity.lastFacebookLoginResult and then passed to
                        // facebookLogin.
                        loginResult?.let {
                            val mainActivity = requireActivity() as MainActivity
                            mainActivity.lastFacebookLoginResult = it
                            viewModel.facebookLogin(it)
                        }
                    }

                    override fun onCancel() {
                        // Cancelling shows a low-priority message attached to the root view's id,
                        // the same source a later hideError(root.id) would clear.
                        showError(ErrorModel("Login Cancelled", priority = Priority.LOW, source = root.id))
                    }

                    override fun onError(exception: FacebookException) {
                        showError(
                            ErrorModel(
                                exception.message,
                                priority = Priority.LOW,
                                source = root.id
                            )
                        )
                    }
                })
            //GOOGLE AUTH INIT
            btnGoogle.setOnSingleClickListener {
                (requireActivity() as GoogleAuth).signIn()
            }

            //APPLE AUTH
            btnApple.setOnSingleClickListener {
                viewModel.socialClick()
            }

            //TERMS
            tvTerms.movementMethod = LinkMovementMethod.getInstance()
            // The terms link colour is resolved from colorPrimary with a null theme, so theme
            // attributes do not change it.
            tvTerms.setLinkTextColor(
                ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
            )

            //TOGGLE PASSWORD1
            togglePassword1.setOnSingleClickListener {
                // Flips the flag and then swaps both the eye icon and the transformation:
                // HideReturnsTransformationMethod shows the text, PasswordTransformationMethod
                // masks it.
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
                // Only a focused field gets its cursor moved. With 8 characters typed,
                // setSelection(8) puts the cursor after the last one.
                if (etPassword1.isFocused) {
                    etPassword1.setSelection(etPassword1.length()) //restore cursor
                }
            }

            //TOGGLE PASSWORD2
            togglePassword2.setOnSingleClickListener {
                // Same toggle logic as the first password, driven by togglePass2 and the
                // confirmation field's own icon.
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
                // Same cursor handling as the first field, applied to the confirmation field only
                // while it has focus.
                if (etPassword2.isFocused) {
                    etPassword2.setSelection(etPassword2.length()) //restore cursor
                }
            }

            //EDIT TEXT FILTERS
            val spaceFilter = InputFilters.noSpaceFilter
            // Assigning the array replaces every filter the field had, so a length limit set in
            // the layout would no longer apply; one filter instance is shared by all three fields.
            etPassword1.filters = arrayOf(spaceFilter)
            etPassword2.filters = arrayOf(spaceFilter)
            etEmail.filters = arrayOf(spaceFilter)
            // Emails are pushed on every edit rather than on submit, which lets the view model
            // raise and clear errors while the user types.
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.emailChanged(s?.toString()?.trim() ?: "")
                }

                // Empty body, required by the TextWatcher interface; only afterTextChanged is
                // used.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Empty body, also required by TextWatcher.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })
            etPassword1.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The first password is trimmed the same way before pass1Changed, so leading
                    // or trailing spaces never reach the view model's checks.
                    viewModel.pass1Changed(s?.toString()?.trim() ?: "")
                }

                // Empty body, required by TextWatcher.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Empty body, required by TextWatcher.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })
            etPassword2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The confirmation password is trimmed the same way, so pass2Changed compares
                    // with the trimmed first password it received earlier.
                    viewModel.pass2Changed(s?.toString()?.trim() ?: "")
                }

                // Empty body, required by TextWatcher.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Empty body, required by TextWatcher.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })

            //BTN TO SIGN IN
            btnToSignIn.setOnSingleClickListener { viewModel.toSignInClick() }

            //BTN SIGN UP
            btnSignUp.setOnSingleClickListener {
                // The language comes from the app_language string resource, so it follows
                // whichever resource configuration is active when the button is clicked.
                viewModel.signUpClick(
                    getString(R.string.app_language)
                )
            }

            //CALL BACK GOOGLE
            val googleSignFlow = (requireActivity() as GoogleAuth).accountReceived()
            // Google accounts are collected in the view's scope, paused below STARTED. Null
            // emissions are skipped, so only a received account reaches googleLogin.
            googleSignFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach {
                    it?.let {
                        viewModel.googleLogin(it)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            //OBSERVE SOURCES
            val nav = viewModel.nav
            // Navigation events are collected in the view's lifecycle scope only while it is at
            // least RESUMED. Collection stops when the view drops below that state and restarts
            // when it resumes.
            viewLifecycleOwner.lifecycleScope.launch {
                nav.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect { event ->
                        when (event) {
                            // Each navigation branch hides the keyboard from the root view first.
                            // signUpFragment is passed as the source destination for safeNavigate.
                            SignUpSingleLiveEvents.ToSignIn -> {
                                root.hideKeyboard()
                                navController?.safeNavigate(
                                    R.id.signUpFragment,
                                    R.id.signInFragment,
                                    null,
                                    getSingleTopNavOptions(R.id.nav_graph)
                                )
                            }
                            // Logs a Registration analytics event on MainActivity before going to
                            // the main screen with single-top options for nav_graph.
                            SignUpSingleLiveEvents.ToMain -> {
                                (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.Registration)
                                    .log()
                                root.hideKeyboard()
                                navController?.safeNavigate(
                                    R.id.signUpFragment,
                                    R.id.mainFragment,
                                    null,
                                    getSingleTopNavOptions(R.id.nav_graph)
                                )
                            }
                            is SignUpSingleLiveEvents.ToProvide -> {
                                (requireActivity() as MainActivity).AnalyticEvent(MainActivity.AnalyticEventType.Registration)
                                    .log()
                                root.hideKeyboard()
                                // The profile is stored as a Serializable under PROFILE, with the
                                // google and facebook flags saying which social login produced it.
                                // Any reader of this Bundle must use the same three keys.
                                val args = Bundle()
                                args.putSerializable(
                                    PROFILE,
                                    event.profile
                                )
                                args.putBoolean("google", event.isGoogle)
                                args.putBoolean("facebook", event.isFacebook)
                                // This call passes no nav options, unlike the moves to the sign-in
                                // and main screens.
                                navController?.safeNavigate(
                                    R.id.signUpFragment,
                                    R.id.provideProfileFragment,
                                    args
                                )
                            }
                            // The confirmation screen gets neither arguments nor nav options.
                            SignUpSingleLiveEvents.ToEmailConfirm -> {
                                root.hideKeyboard()
                                navController?.safeNavigate(R.id.signUpFragment, R.id.confirmFragment)
                            }
                            is SignUpSingleLiveEvents.ShowError -> {
                                // Every field error marks its field with errorState(true) and
                                // shows an ErrorModel whose source is that field's id. HideError
                                // clears by the same id, so source ids must stay paired across the
                                // two handlers.
                                when (event.error) {
                                    SignUpErrors.BAD_EMAIL -> {
                                        etEmail.errorState(true)
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_email_invalid),
                                                priority = Priority.LOW,
                                                source = etEmail.id
                                            )
                                        )
                                    }
                                    SignUpErrors.EMAIL_SPACE -> {
                                        etEmail.errorState(true)
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_email_contain_space),
                                                priority = Priority.LOW,
                                                source = etEmail.id
                                            )
                                        )
                                    }
                                    // Like the other first-password errors, this one is raised
                                    // against etPassword1 and tagged with its id, so clearing any
                                    // of them hides this message too.
                                    SignUpErrors.PASS1_SPACE -> {
                                        etPassword1.errorState(true)
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_email_contain_space),
                                                priority = Priority.LOW,
                                                source = etPassword1.id
                                            )
                                        )
                                    }
                                    SignUpErrors.SHORT_PASS1 -> {
                                        etPassword1.errorState(true)
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_pwd_min_length),
                                                priority = Priority.LOW,
                                                source = etPassword1.id
                                            )
                                        )
                                    }
                                    SignUpErrors.LONG_PASS1 -> {
                                        etPassword1.errorState(true)
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_pwd_max_length),
                                                priority = Priority.LOW,
                                                source = etPassword1.id
                                            )
                                        )
                                    }
                                    SignUpErrors.PASS1_ONLY_NUMS -> {
                                        etPassword1.errorState(true)
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_pwd_only_numbers),
                                                priority = Priority.LOW,
                                                source = etPassword1.id
                                            )
                                        )
                                    }
                                    SignUpErrors.BAD_PASS2 -> {
                                        etPassword2.errorState(true)
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_pwd_not_match),
                                                priority = Priority.LOW,
                                                source = etPassword2.id
                                            )
                                        )
                                    }
                                    // EMAIL_USED and NETWORK take their text from event.errorId
                                    // via textId instead of a local string, and are shown at HIGH
                                    // priority.
                                    SignUpErrors.EMAIL_USED -> {
                                        etEmail.errorState(true)
                                        showError(
                                            ErrorModel(
                                                textId = event.errorId,
                                                priority = Priority.HIGH,
                                                source = etEmail.id
                                            )
                                        )
                                    }
                                    // A network error has no field to mark, so it is attached only
                                    // to the root view's id.
                                    SignUpErrors.NETWORK ->
                                        showError(
                                            ErrorModel(
                                                textId = event.errorId,
                                                priority = Priority.HIGH,
                                                source = root.id
                                            )
                                        )
                                    // One message goes on the root, then each listed field is
                                    // marked. With fields = [EMAIL, PASS2], etEmail and
                                    // etPassword2 turn red and etPassword1 is left alone; a null
                                    // list marks none.
                                    SignUpErrors.EMPTY_FIELDS -> {
                                        showError(
                                            ErrorModel(
                                                getString(R.string.error_required_fields_empty),
                                                priority = Priority.HIGH,
                                                source = root.id
                                            )
                                        )
                                        event.fields?.let {
                                            if (it.contains(Fields.EMAIL)) {
                                                etEmail.errorState(true)
                                            }
                                        }
                                        event.fields?.let {
                                            if (it.contains(Fields.PASS1)) {
                                                etPassword1.errorState(true)
                                            }
                                        }
                                        event.fields?.let {
                                            if (it.contains(Fields.PASS2)) {
                                                etPassword2.errorState(true)
                                            }
                                        }
                                    }
                                    else -> {
                                        //ignore other errors
                                    }
                                }
                            }
                            is SignUpSingleLiveEvents.HideError -> {
                                // Each branch undoes the matching ShowError branch: it resets the
                                // field's error state and hides the message by the same source id
                                // it was shown with.
                                when (event.error) {
                                    SignUpErrors.BAD_EMAIL -> {
                                        etEmail.errorState(false)
                                        hideError(etEmail.id)
                                    }
                                    SignUpErrors.EMAIL_SPACE -> {
                                        etEmail.errorState(false)
                                        hideError(etEmail.id)
                                    }
                                    SignUpErrors.PASS1_SPACE -> {
                                        etPassword1.errorState(false)
                                        hideError(etPassword1.id)
                                    }
                                    SignUpErrors.SHORT_PASS1 -> {
                                        etPassword1.errorState(false)
                                        hideError(etPassword1.id)
                                    }
                                    SignUpErrors.LONG_PASS1 -> {
                                        etPassword1.errorState(false)
                                        hideError(etPassword1.id)
                                    }
                                    SignUpErrors.PASS1_ONLY_NUMS -> {
                                        etPassword1.errorState(false)
                                        hideError(etPassword1.id)
                                    }
                                    SignUpErrors.BAD_PASS2 -> {
                                        etPassword2.errorState(false)
                                        hideError(etPassword2.id)
                                    }
                                    SignUpErrors.EMAIL_USED -> {
                                        etEmail.errorState(false)
                                        hideError(etEmail.id)
                                    }
                                    // Mirrors the show branch, which set no field state, so only
                                    // the root message is hidden.
                                    SignUpErrors.NETWORK ->
                                        hideError(root.id)
                                    // All three fields are reset, whichever of them were marked,
                                    // since the event carries no field list for this branch.
                                    SignUpErrors.EMPTY_FIELDS -> {
                                        etEmail.errorState(false)
                                        etPassword1.errorState(false)
                                        etPassword2.errorState(false)
                                        hideError(root.id)
                                    }
                                    else -> {
                                        //ignore other errors
                                    }
                                }
                            }
                            is SignUpSingleLiveEvents.Loading ->
                                if (event.needShow) {
                                    showLoader()
                                } else {
                                    hideLoader()
                                }
                            // The view model can also end the splash, for example after checkToken
                            // on the saved-token path at startup.
                            SignUpSingleLiveEvents.HideSplash -> hideSplash()
                            else -> {
                                //ignore other events
                            }
                        }
                    }
            }
        }
    }

    /**
     * as? yields null when the fragment has no activity or the host does not implement
     * SplashListener, and then nothing happens.
     */
    private fun hideSplash() {
        (activity as? SplashListener)?.hide()
    }

    companion object {
        /**
         * Bundle key for the profile passed to provideProfileFragment; being a const in the
         * companion, other classes can reference it as SignUpFragment.PROFILE.
         */
        const val PROFILE = "profile"
    }
}
