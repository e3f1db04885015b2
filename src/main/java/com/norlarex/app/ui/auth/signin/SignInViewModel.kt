/*
 * Runs the sign-in screen: it checks the typed email and password, signs in by email, Google or
 * Facebook, and restores a stored session at start-up. Every outcome reaches the screen as a
 * one-shot event on a buffered channel exposed as a flow. Each sign-in path calls a login use
 * case, fetches the profile, then branches. An unconfirmed profile goes to email confirmation, a
 * missing nickname is either re-saved or sent to a profile screen, and any other profile goes
 * through toMain. The currentError field remembers the last error shown, so that later edits to a
 * field can hide it.
 */
package com.norlarex.app.ui.auth.signin

import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.messaging.FirebaseMessaging
import com.norlarex.R
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.models.SocialEnum
import com.norlarex.app.core.domain.usecases.auth.LoginUseCase
import com.norlarex.app.core.domain.usecases.auth.RegistrationSocialUseCase
import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.user.SendFCMTokenUseCase
import com.norlarex.app.core.domain.usecases.user.SendInitialInfoUseCase
import com.norlarex.app.core.domain.usecases.user.UpdateProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.utils.ext.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * getMyProfileUseCase and sendFCMTokenUseCase are public vals, unlike the other injected use
 * cases, so code holding the view model can call them directly.
 */
class SignInViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    val getMyProfileUseCase: GetMyProfileUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val loginSocialUseCase: RegistrationSocialUseCase,
    val sendFCMTokenUseCase: SendFCMTokenUseCase,
    private val setFBMessagingTokenUseCase: SetFBMessagingTokenUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val initProfileUseCase: SendInitialInfoUseCase,
    private val analyticsProvider: AnalyticsProvider
) : NorlaRexViewModel() {

    /**
     * Within this class it is only ever assigned false, at the start of checkToken.
     */
    var isFirstEnter = false
    /**
     * Asks Firebase Messaging for the registration token without blocking. The listener stores the
     * token only when the task succeeds; a failed task is dropped silently, with no event and no
     * retry.
     */
    fun setFBMessagingToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener{ taskToken ->
            if (taskToken.isSuccessful) {
                setFBMessagingTokenUseCase.execute(taskToken.result)
            }
        }
    }

    /**
     * With a BUFFERED channel, events sent while nobody collects wait in the buffer, and send
     * suspends only when the buffer is full. Through receiveAsFlow, each event goes to exactly one
     * collector and is not replayed to a later one, so a navigation fires once even if the screen
     * collects again.
     */
    private val _nav = Channel<SignInSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<SignInSingleLiveEvents> = _nav.receiveAsFlow()

    /**
     * email and pass hold the latest text pushed by emailChanged and passChanged, and
     * checkCredential validates exactly these values.
     */
    private var email = ""
    private var pass = ""

    /**
     * Records which error the screen was last told to show. It is never reset to null after a
     * HideError, so each later keystroke in a matching field sends HideError again until another
     * error replaces it.
     */
    private var currentError: SignInErrors? = null

    fun emailChanged(email: String) {
        this.email = email
        // Only errors about the email, plus the shared BAD_CREDENTIAL, are hidden while the email
        // is edited. A PASS_EMPTY or PASS_SPACE error stays visible until the password changes.
        if (currentError == SignInErrors.BAD_CREDENTIAL || currentError == SignInErrors.EMAIL_SPACE || currentError == SignInErrors.BAD_EMAIL) {
            viewModelScope.launch {
                _nav.send(SignInSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun passChanged(pass: String) {
        this.pass = pass
        // Mirrors emailChanged for the password: BAD_CREDENTIAL is cleared by editing either
        // field, while email-only errors stay visible here.
        if (currentError == SignInErrors.BAD_CREDENTIAL || currentError == SignInErrors.PASS_SPACE || currentError == SignInErrors.PASS_EMPTY) {
            viewModelScope.launch {
                _nav.send(SignInSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun toSignUpClick() {
        viewModelScope.launch {
            _nav.send(SignInSingleLiveEvents.ToSignUp)
        }
    }

    fun signInClick() {
        checkCredential()
    }

    fun forgotPasswordClick() {
        viewModelScope.launch {
            _nav.send(SignInSingleLiveEvents.ToRecovery)
        }
    }

    fun socialClick(){

    }

    /**
     * Runs the checks in a fixed order, and the first failure wins and returns without calling the
     * network. For example, "a b@x" passes the '@' check but fails the space check, giving
     * EMAIL_SPACE. An email with no '@' gives BAD_EMAIL before isValidEmail is ever called.
     */
    private fun checkCredential() {
        if (!email.contains("@")) {
            viewModelScope.launch {
                // currentError is set inside the coroutine just before the event is sent, so the
                // error recorded always matches the error shown.
                currentError = SignInErrors.BAD_EMAIL
                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_EMAIL))
            }
            return
        }
        if (email.contains(" ")) {
            viewModelScope.launch {
                currentError = SignInErrors.EMAIL_SPACE
                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.EMAIL_SPACE))
            }
            return
        }
        // isBlank is true for both empty and whitespace-only input, so a password of "   " yields
        // PASS_EMPTY and never reaches the PASS_SPACE check.
        if (pass.isBlank()) {
            viewModelScope.launch {
                currentError = SignInErrors.PASS_EMPTY
                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.PASS_EMPTY))
            }
            return
        }
        if (pass.contains(" ")) {
            viewModelScope.launch {
                currentError = SignInErrors.PASS_SPACE
                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.PASS_SPACE))
            }
            return
        }
        // isValidEmail runs only once the simpler checks have passed. Both this check and the
        // missing-'@' check report the same BAD_EMAIL error.
        if (!email.isValidEmail()) {
            viewModelScope.launch {
                currentError = SignInErrors.BAD_EMAIL
                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_EMAIL))
            }
            return
        }
        viewModelScope.launch {
            // Loading(true) and Loading(false) bracket only the login call. The later profile
            // fetch and profile save run with no loading event sent.
            _nav.send(SignInSingleLiveEvents.Loading(true))
            val resultWrapper = loginUseCase.execute(email, pass)
            _nav.send(SignInSingleLiveEvents.Loading(false))
            when (resultWrapper) {
                is ResultWrapper.Success -> {
                    // A successful login is followed by a profile fetch, and the profile's
                    // confirmed flag and nickname decide the next screen.
                    val confirmInfo = getMyProfileUseCase.execute()
                    when (confirmInfo) {
                        is ResultWrapper.Success -> {
                            val creds = confirmInfo.value
                            if (creds.confirmed) {
                                // A confirmed profile with a null or blank nickname is saved again
                                // with its current fields. A null full name becomes "" and a null
                                // gender becomes Gender.unknown, and only a successful save goes
                                // on to toMain.
                                if (creds.nickname.isNullOrBlank()) {
                                    val resultSave = updateProfileUseCase.execute(
                                        null,
                                        fullName = creds.fullName ?: "",
                                        gender = creds.gender ?: Gender.unknown,
                                        birthDate = creds.birthDate?.let {
                                            // Formats the birth date as yyyy-MM-dd with the ISO
                                            // calendar in the device's default time zone and the
                                            // root locale. The printed day is therefore the local
                                            // calendar day: an instant late in the evening UTC
                                            // prints as the next day on a device ahead of UTC.
                                            DateTime(it).toString(
                                                DateTimeFormat.forPattern("yyyy-MM-dd")
                                                    .withLocale(Locale.ROOT)
                                                    .withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
                                            )
                                        },
                                        description = creds.description,
                                        socialLink = creds.socialLink?.map { it.link },
                                        avatarId = creds.avatar?.id)
                                    when (resultSave) {
                                        is ResultWrapper.Success -> {
                                            toMain()
                                        }
                                        is ResultWrapper.Failure -> {
                                            // translate turns the use case's error into a string
                                            // resource id, which is both compared and passed on
                                            // with the event. A failed save is always reported as
                                            // NETWORK.
                                            val rString = translate(resultSave.stringError)
                                            currentError = SignInErrors.NETWORK
                                            _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                                        }
                                    }
                                } else {
                                    toMain()
                                }
                            } else {
                                _nav.send(SignInSingleLiveEvents.ToEmailConfirm)
                            }
                        }
                        is ResultWrapper.Failure -> {
                            val rString = translate(confirmInfo.stringError)
                            // Only the auth-not-found resource maps to BAD_CREDENTIAL, which
                            // editing either field can hide. Every other failure becomes NETWORK.
                            if (rString == R.string.error_auth_not_found) {
                                currentError = SignInErrors.BAD_CREDENTIAL
                                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_CREDENTIAL, rString))
                            } else {
                                currentError = SignInErrors.NETWORK
                                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                            }
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    // Login failures use the same not-found versus NETWORK split as the profile
                    // fetch above.
                    val rString = translate(resultWrapper.stringError)
                    if (rString == R.string.error_auth_not_found) {
                        currentError = SignInErrors.BAD_CREDENTIAL
                        _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_CREDENTIAL, rString))
                    } else {
                        currentError = SignInErrors.NETWORK
                        _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                    }
                }
            }
        }
    }

    /**
     * Although marked suspend, it starts a new coroutine in viewModelScope and returns at once, so
     * callers do not wait for the navigation. The profile fetch and the FCM token send run at the
     * same time as two async calls. The analytics user id is set only when the profile fetch
     * succeeds.
     */
    suspend fun toMain() {
        viewModelScope.launch {
            val getMe = async { getMyProfileUseCase.execute() }
            // The device's language code, such as "en", is sent along with the FCM token.
            val sendFCM = async { sendFCMTokenUseCase.execute(Locale.getDefault().language) }
            val getMeResult = getMe.await()
            if (getMeResult is ResultWrapper.Success) {
                analyticsProvider.setUserId("${getMeResult.value.id}")
            }
            // Both outcomes send ToMain, so navigation waits for the FCM call to finish but never
            // depends on whether it succeeded.
            val result = sendFCM.await()
            when (result) {
                is ResultWrapper.Success -> _nav.send(SignInSingleLiveEvents.ToMain)
                is ResultWrapper.Failure -> _nav.send(SignInSingleLiveEvents.ToMain)
            }
        }
    }

    /**
     * Restores a session from the stored credentials at start-up. HideSplash is sent on both
     * success and failure, and a failure shows no error. Unlike the email path, a missing nickname
     * here opens ToProvideProfile instead of saving the profile automatically.
     */
    fun checkToken() {
        viewModelScope.launch {
            isFirstEnter = false
            _nav.send(SignInSingleLiveEvents.Loading(true))
            val result = getMyProfileUseCase.execute()
            _nav.send(SignInSingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Success -> {
                    _nav.send(SignInSingleLiveEvents.HideSplash)
                    val creds = result.value
                    if (creds.confirmed) {
                        if (creds.nickname.isNullOrBlank()) {
                            _nav.send(SignInSingleLiveEvents.ToProvideProfile(false, false, creds))
                        } else {
                            toMain()
                        }
                    } else {
                        _nav.send(SignInSingleLiveEvents.ToEmailConfirm)
                    }
                }
                is ResultWrapper.Failure -> {
                    _nav.send(SignInSingleLiveEvents.HideSplash)
                }
            }
        }
    }

    /**
     * Reads the stored token through the use case on every access, with no caching in this class.
     */
    val token: String get() {
        return getTokenUseCase.execute()
    }

    /**
     * If the Google account has no ID token, nothing is launched and no event is sent, so the
     * screen gets no loading, error or navigation event.
     */
    fun googleLogin(acc: GoogleSignInAccount) {
        val tok = acc.idToken
        if (tok != null) {
            viewModelScope.launch {
                _nav.send(SignInSingleLiveEvents.Loading(true))
                val resultWrapperLogin =
                    loginSocialUseCase.execute(SocialEnum.GOOGLE, tok)
                _nav.send(SignInSingleLiveEvents.Loading(false))
                when (resultWrapperLogin) {
                    is ResultWrapper.Success -> {
                        val confirmInfo = getMyProfileUseCase.execute()
                        when (confirmInfo) {
                            is ResultWrapper.Success -> {
                                val creds = confirmInfo.value
                                // Unlike the email and Facebook paths, a profile without an id is
                                // treated as a new account and initialised from the Google account
                                // data.
                                if (creds.id != null) {
                                    if (creds.confirmed) {
                                        if (creds.nickname.isNullOrBlank()) {
                                            val resultSave = updateProfileUseCase.execute(
                                                null,
                                                fullName = creds.fullName ?: "",
                                                gender = creds.gender ?: Gender.unknown,
                                                birthDate = creds.birthDate?.let {
                                                    DateTime(it).toString(
                                                        DateTimeFormat.forPattern("yyyy-MM-dd")
                                                            .withLocale(Locale.ROOT)
                                                            .withChronology(ISOChronology.getInstance(DateTimeZone.getDefault()))
                                                    )
                                                },
                                                description = creds.description,
                                                socialLink = creds.socialLink?.map { it.link },
                                                avatarId = creds.avatar?.id
                                            )
                                            when (resultSave) {
                                                is ResultWrapper.Success -> {
                                                    toMain()
                                                }
                                                is ResultWrapper.Failure -> {
                                                    val rString = translate(resultSave.stringError)
                                                    currentError = SignInErrors.NETWORK
                                                    _nav.send(
                                                        SignInSingleLiveEvents.ShowError(
                                                            SignInErrors.NETWORK,
                                                            rString
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            toMain()
                                        }
                                    } else {
                                        _nav.send(SignInSingleLiveEvents.ToEmailConfirm)
                                    }
                                } else {
                                    // The full name joins the given and family names with one
                                    // space, and a missing part becomes "". For example, given
                                    // "Ann" with no family name gives "Ann " with a trailing
                                    // space, and with both missing the name is a single space.
                                    val resultSave = initProfileUseCase.execute(
                                            null,
                                            fullName = "${acc.givenName ?: ""} ${acc.familyName ?: ""}",
                                            gender = Gender.unknown,
                                            birthDate = null,
                                            description = null,
                                            socialLink = null,
                                            avatarId = creds.avatar?.id
                                        )
                                    when (resultSave) {
                                        is ResultWrapper.Success -> {
                                            toMain()
                                        }
                                        is ResultWrapper.Failure -> {
                                            val rString = translate(resultSave.stringError)
                                            currentError = SignInErrors.NETWORK
                                            _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                                        }
                                    }
                                }
                            }
                            is ResultWrapper.Failure -> {
                                val rString = translate(confirmInfo.stringError)
                                if (rString == R.string.error_auth_not_found) {
                                    currentError = SignInErrors.BAD_CREDENTIAL
                                    _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_CREDENTIAL, rString))
                                } else {
                                    currentError = SignInErrors.NETWORK
                                    _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                                }
                            }
                        }
                    }
                    is ResultWrapper.Failure -> {
                        val rString = translate(resultWrapperLogin.stringError)
                        if (rString == R.string.error_auth_not_found) {
                            currentError = SignInErrors.BAD_CREDENTIAL
                            _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_CREDENTIAL, rString))
                        } else {
                            currentError = SignInErrors.NETWORK
                            _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the Facebook access token string to the same social login use case that the Google
     * path uses, with SocialEnum.FACEBOOK.
     */
    fun facebookLogin(loginResult: LoginResult) {
        val accessToken = loginResult.accessToken
        viewModelScope.launch {
            _nav.send(SignInSingleLiveEvents.Loading(true))
            val resultWrapperLogin =
                loginSocialUseCase.execute(SocialEnum.FACEBOOK, accessToken.token)
            _nav.send(SignInSingleLiveEvents.Loading(false))
            when (resultWrapperLogin) {
                is ResultWrapper.Success -> {
                    val confirmInfo = getMyProfileUseCase.execute()
                    when (confirmInfo) {
                        is ResultWrapper.Success -> {
                            val creds = confirmInfo.value
                            if (creds.confirmed) {
                                if (creds.nickname.isNullOrBlank()) {
                                    // A missing nickname opens the profile screen with the second
                                    // flag set to true, where checkToken passes false. No
                                    // automatic profile save happens on this path.
                                    _nav.send(SignInSingleLiveEvents.ToProvideProfile(false, true, creds))
                                } else {
                                    toMain()
                                }
                            } else {
                                _nav.send(SignInSingleLiveEvents.ToEmailConfirm)
                            }
                        }
                        is ResultWrapper.Failure -> {
                            val rString = translate(confirmInfo.stringError)
                            if (rString == R.string.error_auth_not_found) {
                                currentError = SignInErrors.BAD_CREDENTIAL
                                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_CREDENTIAL, rString))
                            } else {
                                currentError = SignInErrors.NETWORK
                                _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                            }
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    val rString = translate(resultWrapperLogin.stringError)
                    if (rString == R.string.error_auth_not_found) {
                        currentError = SignInErrors.BAD_CREDENTIAL
                        _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.BAD_CREDENTIAL, rString))
                    } else {
                        currentError = SignInErrors.NETWORK
                        _nav.send(SignInSingleLiveEvents.ShowError(SignInErrors.NETWORK, rString))
                    }
                }
            }
        }
    }
}
