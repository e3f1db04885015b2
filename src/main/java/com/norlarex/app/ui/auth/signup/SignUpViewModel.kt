/*
 * Runs the sign-up screen: it keeps the typed email, both passwords and the terms checkbox, checks
 * them on submit and registers the account by email, Google or Facebook. Input callbacks only
 * store values and send a HideError when the error now showing concerns the edited field;
 * validation happens only in signUpClick. Every outcome reaches the screen as a
 * SignUpSingleLiveEvents value sent through one buffered channel, exposed as nav. currentError
 * records the last error shown, and the change callbacks read it to decide whether to hide it.
 * Successful social sign-ups may fetch, update or create the profile and then end in toMain.
 */
package com.norlarex.app.ui.auth.signup

import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.messaging.FirebaseMessaging
import com.norlarex.R
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.models.SocialEnum
import com.norlarex.app.core.domain.usecases.auth.RegistrationSocialUseCase
import com.norlarex.app.core.domain.usecases.auth.RegistrationUseCase
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.utils.ext.isValidEmail
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat

class SignUpViewModel @Inject constructor(
    val getMyProfileUseCase: GetMyProfileUseCase,
    private val registrationUseCase: RegistrationUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val registrationSocialUseCase: RegistrationSocialUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val initProfileUseCase: SendInitialInfoUseCase,
    val sendFCMTokenUseCase: SendFCMTokenUseCase,
    private val setFBMessagingTokenUseCase: SetFBMessagingTokenUseCase,
    private val analyticsProvider: AnalyticsProvider
) : NorlaRexViewModel() {

    /**
     * Set from outside the class; checkToken fetches the profile only while this is true and
     * resets it first, so a second call just hides the splash.
     */
    var isFirstEnter = false

    /**
     * Buffered so events sent before the screen collects are kept; receiveAsFlow hands each event
     * to a single collector, so none is replayed to a later one.
     */
    private val _nav = Channel<SignUpSingleLiveEvents>(Channel.BUFFERED)
    val nav = _nav.receiveAsFlow()

    /**
     * Latest text from the change callbacks; checkData reads these fields, not the views.
     */
    private var email: String = ""
    private var pass1: String = ""
    private var pass2: String = ""
    private var isChecked: Boolean = false
    /**
     * Last error sent with ShowError. It is never set back to null, so each further edit to a
     * matching field sends another HideError for the same error.
     */
    private var currentError: SignUpErrors? = null

    /**
     * Runs once per ViewModel: clears any analytics user id and logs that registration was opened.
     */
    init {
        analyticsProvider.setUserId(null)
        analyticsProvider.trackEvent(AnalyticEventName.EVENT_REGISTRATION_OPEN)
    }

    /**
     * Stores the messaging token only when the lookup succeeds; a failed task is ignored and no
     * event is sent.
     */
    fun setFBMessagingToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    setFBMessagingTokenUseCase.execute(task.result)
                }
            }
    }

    fun emailChanged(email: String) {
        this.email = email
        // EMPTY_FIELDS is in every field's list because any one of the empty fields may be the one
        // being filled in.
        if (currentError in listOf(
                SignUpErrors.BAD_EMAIL,
                SignUpErrors.EMAIL_USED,
                SignUpErrors.EMAIL_SPACE,
                SignUpErrors.EMPTY_FIELDS
            )
        ) {
            viewModelScope.launch {
                // currentError is read inside the coroutine, so the value sent is whatever it
                // holds when the coroutine runs.
                _nav.send(SignUpSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun pass1Changed(pass1: String) {
        this.pass1 = pass1
        // BAD_PASS2 is listed here too because a mismatch can be cleared by editing either
        // password.
        if (currentError in listOf(
                SignUpErrors.SHORT_PASS1,
                SignUpErrors.LONG_PASS1,
                SignUpErrors.PASS1_ONLY_NUMS,
                SignUpErrors.PASS1_SPACE,
                SignUpErrors.BAD_PASS2,
                SignUpErrors.EMPTY_FIELDS
            )
        ) {
            viewModelScope.launch {
                _nav.send(SignUpSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun pass2Changed(pass2: String) {
        this.pass2 = pass2
        // Editing the confirmation field can only clear a mismatch or an empty-field error, since
        // no other check looks at pass2.
        if (currentError in listOf(SignUpErrors.BAD_PASS2, SignUpErrors.EMPTY_FIELDS)) {
            viewModelScope.launch {
                _nav.send(SignUpSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun checkedTerms(isChecked: Boolean) {
        this.isChecked = isChecked
        if (currentError == SignUpErrors.CHBX_TERMS) {
            viewModelScope.launch {
                _nav.send(SignUpSingleLiveEvents.HideError(SignUpErrors.CHBX_TERMS))
            }
        }
    }

    fun toSignInClick() {
        viewModelScope.launch {
            _nav.send(SignUpSingleLiveEvents.ToSignIn)
        }
    }

    /**
     * Always returns true and changes no state.
     */
    fun socialClick(): Boolean {
        return true
    }

    fun signUpClick(lang: String) {
        checkData(lang)
    }

    private fun checkData(lang: String) {
        if (email.isEmpty() || pass1.isEmpty() || pass2.isEmpty()) {
            val list: MutableList<Fields> = mutableListOf()
            if (email.isEmpty()) list.add(Fields.EMAIL)
            if (pass1.isEmpty()) list.add(Fields.PASS1)
            if (pass2.isEmpty()) list.add(Fields.PASS2)

            viewModelScope.launch {
                currentError = SignUpErrors.EMPTY_FIELDS
                _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.EMPTY_FIELDS, null, list))
            }
        } else {
            when {
                // Order matters: "a b" has no "@" and gives BAD_EMAIL, while "a @b" has one and
                // reaches the space rule, giving EMAIL_SPACE.
                !email.contains("@") -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.BAD_EMAIL
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.BAD_EMAIL))
                    }
                }
                email.contains(" ") -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.EMAIL_SPACE
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.EMAIL_SPACE))
                    }
                }
                // An empty piece means "@" at the start, at the end or twice in a row: "a@" splits
                // to ["a", ""], "@b" to ["", "b"], "a@@b" to ["a", "", "b"].
                email.split("@").contains("") -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.BAD_EMAIL
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.BAD_EMAIL))
                    }
                }
                !email.isValidEmail() -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.BAD_EMAIL
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.BAD_EMAIL))
                    }
                }
                // Together with the next rule this accepts lengths 6 to 30. "123456" passes both
                // and is then rejected as digits only; "abc def" is rejected for its space.
                pass1.length < 6 -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.SHORT_PASS1
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.SHORT_PASS1))
                    }
                }
                pass1.length > 30 -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.LONG_PASS1
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.LONG_PASS1))
                    }
                }
                Pattern.matches("[0-9]+", pass1) -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.PASS1_ONLY_NUMS
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.PASS1_ONLY_NUMS))
                    }
                }
                pass1.contains(" ") -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.PASS1_SPACE
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.PASS1_SPACE))
                    }
                }
                // pass2 is only compared for equality, so it never gets length or character errors
                // of its own.
                pass1 != pass2 -> {
                    viewModelScope.launch {
                        currentError = SignUpErrors.BAD_PASS2
                        _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.BAD_PASS2))
                    }
                }
                else -> {
                    // Loading(false) is sent before the result is checked, so the spinner stops
                    // whether registration worked or not.
                    viewModelScope.launch {
                        _nav.send(SignUpSingleLiveEvents.Loading(true))
                        val res = registrationUseCase.execute(email, pass1, lang)
                        _nav.send(SignUpSingleLiveEvents.Loading(false))
                        when (res) {
                            is ResultWrapper.Success ->
                                _nav.send(SignUpSingleLiveEvents.ToEmailConfirm)
                            is ResultWrapper.Failure -> {
                                // translate's result is compared with a string resource id; only
                                // the "email already taken" text becomes EMAIL_USED, and any other
                                // failure is shown as NETWORK with that text.
                                val errText = translate(res.stringError)
                                if (errText == R.string.error_credentials_email_already_taken) {
                                    currentError = SignUpErrors.EMAIL_USED
                                    _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.EMAIL_USED, errText))
                                } else {
                                    currentError = SignUpErrors.NETWORK
                                    _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.NETWORK, errText))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the user skip sign-up only when the profile loads and is confirmed: a blank nickname
     * goes to ToProvide, otherwise ToMain. A failed load or an unconfirmed profile only hides the
     * splash and stays here.
     */
    fun checkToken() {
        viewModelScope.launch {
            if (isFirstEnter) {
                isFirstEnter = false
                _nav.send(SignUpSingleLiveEvents.Loading(true))
                val res = getMyProfileUseCase.execute()
                _nav.send(SignUpSingleLiveEvents.Loading(false))
                when (res) {
                    is ResultWrapper.Failure -> {
                        _nav.send(SignUpSingleLiveEvents.HideSplash)
                    }
                    is ResultWrapper.Success -> {
                        _nav.send(SignUpSingleLiveEvents.HideSplash)
                        if (res.value.confirmed) {
                            if (res.value.nickname.isNullOrBlank()) {
                                _nav.send(SignUpSingleLiveEvents.ToProvide(res.value))
                            } else {
                                _nav.send(SignUpSingleLiveEvents.ToMain)
                            }
                        }
                    }
                }
            } else {
                _nav.send(SignUpSingleLiveEvents.HideSplash)
            }
        }
    }

    /**
     * Calls the use case on every read; nothing is cached.
     */
    val token: String get() {
        return getTokenUseCase.execute()
    }

    /**
     * A null idToken means the call does nothing, with no loading or error event. On success the
     * profile is loaded and its id chooses the path: with no id a profile is created, an
     * unconfirmed one goes to ToEmailConfirm, a blank nickname gets a profile update, and anything
     * else goes to toMain.
     */
    fun googleLogin(acc: GoogleSignInAccount) {
        acc.idToken?.let {
            viewModelScope.launch {
                _nav.send(SignUpSingleLiveEvents.Loading(true))
                when (val reg = registrationSocialUseCase.execute(SocialEnum.GOOGLE, it)) {
                    is ResultWrapper.Failure -> {
                        // Here Loading(false) is sent inside each branch, so on success the
                        // spinner stays on while the profile loads.
                        _nav.send(SignUpSingleLiveEvents.Loading(false))
                        val errText = translate(reg.stringError)
                        if (errText == R.string.error_credentials_email_already_taken) {
                            currentError = SignUpErrors.EMAIL_USED
                            _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.EMAIL_USED, errText))
                        } else {
                            currentError = SignUpErrors.NETWORK
                            _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.NETWORK, errText))
                        }
                    }
                    is ResultWrapper.Success -> {
                        val profile = getMyProfileUseCase.execute()
                        _nav.send(SignUpSingleLiveEvents.Loading(false))
                        when (profile) {
                            is ResultWrapper.Failure -> {
                                val errText = translate(profile.stringError)
                                currentError = SignUpErrors.NETWORK
                                _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.NETWORK, errText))
                            }
                            is ResultWrapper.Success -> {
                                profile.value.id?.let {
                                    if (profile.value.confirmed) {
                                        if (profile.value.nickname.isNullOrBlank()) {
                                            // The update sends the stored profile values back with
                                            // a null first argument; a missing gender becomes
                                            // Gender.unknown.
                                            val name = profile.value.fullName.orEmpty()
                                            val gender = profile.value.gender ?: Gender.unknown
                                            // Formatted as year-month-day (four, two and two
                                            // digits) in the device's default time zone;
                                            // Locale.ROOT keeps the digits and separators the same
                                            // on every device locale.
                                            val bDate = profile.value.birthDate?.let { date ->
                                                DateTime(date).toString(
                                                    DateTimeFormat
                                                        .forPattern("yyyy-MM-dd")
                                                        .withLocale(Locale.ROOT)
                                                        .withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
                                                )
                                            }
                                            val about = profile.value.description
                                            // Only the link text of each social link is sent; a
                                            // null list stays null.
                                            val links = profile.value.socialLink?.map { l -> l.link }
                                            val avatar = profile.value.avatar?.id

                                            val updRes = updateProfileUseCase.execute(null, name, gender, bDate, about, links, avatar)
                                            when (updRes) {
                                                is ResultWrapper.Success -> toMain()
                                                is ResultWrapper.Failure -> {
                                                    val errText = translate(updRes.stringError)
                                                    currentError = SignUpErrors.NETWORK
                                                    _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.NETWORK, errText))
                                                }
                                            }
                                        } else {
                                            toMain()
                                        }
                                    } else {
                                        _nav.send(SignUpSingleLiveEvents.ToEmailConfirm)
                                    }
                                } ?: run {
                                    val avatar = profile.value.avatar?.id
                                    val givenName = acc.givenName ?: ""
                                    val familyName = acc.familyName ?: ""
                                    // Missing names become empty, so only a given name "Ann" gives
                                    // "Ann " with a trailing space, and no names at all give " ".
                                    val nickname = "$givenName $familyName"

                                    val initRes = initProfileUseCase.execute(null, nickname, Gender.unknown, null, null, null, avatar)
                                    when (initRes) {
                                        is ResultWrapper.Success -> toMain()
                                        is ResultWrapper.Failure -> {
                                            val errText = translate(initRes.stringError)
                                            currentError = SignUpErrors.NETWORK
                                            _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.NETWORK, errText))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike googleLogin, a Facebook sign-up always ends at ToProvide with isFacebook set and
     * never calls toMain.
     */
    fun facebookLogin(loginResult: LoginResult) {
        // Inside with, the token read below is the Facebook access token's token, not this class's
        // token property, because the with receiver is searched first.
        with(loginResult.accessToken) {
            viewModelScope.launch {
                _nav.send(SignUpSingleLiveEvents.Loading(true))
                when (val reg = registrationSocialUseCase.execute(SocialEnum.FACEBOOK, token)) {
                    is ResultWrapper.Failure -> {
                        _nav.send(SignUpSingleLiveEvents.Loading(false))
                        val errText = translate(reg.stringError)
                        if (errText == R.string.error_credentials_email_already_taken) {
                            currentError = SignUpErrors.EMAIL_USED
                            _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.EMAIL_USED, errText))
                        } else {
                            currentError = SignUpErrors.NETWORK
                            _nav.send(SignUpSingleLiveEvents.ShowError(SignUpErrors.NETWORK, errText))
                        }
                    }
                    is ResultWrapper.Success -> {
                        val profile = getMyProfileUseCase.execute()
                        _nav.send(SignUpSingleLiveEvents.Loading(false))
                        when (profile) {
                            is ResultWrapper.Success -> {
                                // A failed profile load falls to the else branch and sends
                                // nothing, so the spinner is off but no error is shown.
                                _nav.send(SignUpSingleLiveEvents.ToProvide(profile.value, isFacebook = true))
                            }
                            else -> {
                                //nothing
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new coroutine and returns at once, so callers do not wait for navigation. The
     * profile load and sendFcmToken run at the same time; the profile result is thrown away and
     * ToMain is sent whether the token call succeeds or fails.
     */
    suspend fun toMain() {
        viewModelScope.launch {
            val getAsyncProfile = async { getMyProfileUseCase.execute() }
            val getAsyncToken = async { sendFcmToken() }

            // Waits only so ToMain is not sent until the profile request has finished.
            getAsyncProfile.await()

            when (val tokenRes = getAsyncToken.await()) {
                is ResultWrapper.Failure -> {
                    _nav.send(SignUpSingleLiveEvents.ToMain)
                }
                is ResultWrapper.Success -> {
                    _nav.send(SignUpSingleLiveEvents.ToMain)
                }
            }
        }
    }
}
