/*
 * Runs the second step of password recovery, where the user enters the emailed code and can
 * request a new one. setEmail must come first, because requestCode and checkCode return without
 * doing anything while the email is null. Once the typed code reaches six characters with no
 * spaces, it is checked through the confirm use case. Loading, error, focus and navigation results
 * go to the screen as one-off events on a channel. A single resend countdown, shared through
 * timerValue, starts at creation and restarts only after a successful resend once the previous one
 * has finished.
 */
package com.norlarex.app.ui.auth.recovery.step2

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForRecoveryUseCase
import com.norlarex.app.core.domain.usecases.auth.SendConfirmCodeUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RecoveryStep2ViewModel @Inject constructor(
    private val requestCodeForRecoveryUseCase: RequestCodeForRecoveryUseCase,
    private val sendConfirmCodeUseCase: SendConfirmCodeUseCase
) : NorlaRexViewModel() {

    /**
     * The buffered channel holds events sent while nothing is collecting, and receiveAsFlow hands
     * each event to one collector only once.
     */
    private val _nav = Channel<Recovery2SingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<Recovery2SingleLiveEvents> = _nav.receiveAsFlow()


    private var email: String? = null
    private var code = ""
    /**
     * Holds the last error shown so that codeChanged knows whether a bad-code message is visible
     * and must be hidden.
     */
    private var currentError: Recovery2Errors? = null
    private var timer: CountDownTimer? = null
    /**
     * Stops a second CountDownTimer from being created while one is running; onFinish clears it.
     */
    private var timerStarted = false
    private var _timerValue = MutableStateFlow<StateTimer>(StateTimer.NotStarted)
    var timerValue: StateFlow<StateTimer> = _timerValue


    init {
        // The countdown starts right away, so resending is timed from the moment this step opens.
        startTimer()
    }

    fun codeChanged(code: String) {
        Timber.e("code changed")
        // An unchanged value is ignored, so feeding the same text again neither hides errors nor
        // rechecks the code.
        if (this.code != code) {
            this.code = code
            if (currentError == Recovery2Errors.BAD_CODE)
                viewModelScope.launch { _nav.send(Recovery2SingleLiveEvents.HideError(currentError!!)) }
            // "123456" triggers a check, but "123 56" is also six characters and is skipped
            // because of the space.
            if (code.length == 6 && !code.contains(" ")) {
                checkCode()
            }
        }
    }


    fun btnRequestCodeClick(lang: String) {
        requestCode(lang)
    }

    fun setEmail(email: String) {
        this.email = email
    }


    private fun requestCode(lang: String) {
        if (email == null) return
        viewModelScope.launch {
            _nav.send(Recovery2SingleLiveEvents.Loading(true))
            val result = requestCodeForRecoveryUseCase.execute(email!!, lang)
            _nav.send(Recovery2SingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Success -> {
                    // If the earlier countdown is still running, this call does nothing, so the
                    // remaining time is kept.
                    startTimer(61000L)
                }
                is ResultWrapper.Failure -> {
                    // The failure text is mapped to a string resource id, and the branches below
                    // match on that id.
                    val error = translate(result.stringError)
                    when (error) {
                        // Only an unknown email gets its own error kind, and every other failure
                        // is shown as a network error.
                        R.string.error_credentials_email_not_found -> {
                            currentError = Recovery2Errors.EMAIL_NOT_USED
                            _nav.send(
                                Recovery2SingleLiveEvents.ShowError(
                                    Recovery2Errors.EMAIL_NOT_USED,
                                    error
                                )
                            )
                        }
                        else -> {
                            currentError = Recovery2Errors.NETWORK
                            _nav.send(
                                Recovery2SingleLiveEvents.ShowError(
                                    Recovery2Errors.NETWORK,
                                    error
                                )
                            )
                        }
                    }
                }

            }
        }
    }

    private fun checkCode() {
        if (email == null) return
        viewModelScope.launch {
            // Focus is dropped before the spinner shows, so the code field stops taking input
            // during the check.
            _nav.send(Recovery2SingleLiveEvents.LoseFocus)
            _nav.send(Recovery2SingleLiveEvents.Loading(true))
            val result = sendConfirmCodeUseCase.execute(email!!, code)
            _nav.send(Recovery2SingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Failure -> {
                    val error = translate(result.stringError)
                    when (error) {
                        R.string.error_credentials_email_not_found -> {
                            currentError = Recovery2Errors.EMAIL_NOT_USED
                            _nav.send(
                                Recovery2SingleLiveEvents.ShowError(
                                    Recovery2Errors.EMAIL_NOT_USED,
                                    error
                                )
                            )
                        }
                        // Only a code check can produce BAD_CODE, which is the one error that
                        // codeChanged later hides.
                        R.string.password_recovery_code_is_not_valid -> {
                            currentError = Recovery2Errors.BAD_CODE
                            _nav.send(
                                Recovery2SingleLiveEvents.ShowError(
                                    Recovery2Errors.BAD_CODE,
                                    error
                                )
                            )
                        }
                        else -> {
                            currentError = Recovery2Errors.NETWORK
                            _nav.send(
                                Recovery2SingleLiveEvents.ShowError(
                                    Recovery2Errors.NETWORK,
                                    error
                                )
                            )
                        }
                    }
                }
                is ResultWrapper.Success -> {
                    // The email and the token from the server are both passed on to step three.
                    _nav.send(
                        Recovery2SingleLiveEvents.ToRecovery3(
                            email!!,
                            result.value.token
                        )
                    )

                }
            }
        }
    }


    /**
     * Ticks every second and publishes the time left as mm:ss. For example, 61000 ms gives
     * 61000/60000 = 1 minute and (61000%60000)/1000 = 1 second, which is "01:01".
     */
    private fun startTimer(time: Long = 61000L) {
        if (!timerStarted) {
            timer = object : CountDownTimer(time, 1 * 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    _timerValue.value =
                        StateTimer.InProgress(
                            String.format(
                                "%02d",
                                millisUntilFinished / 60000
                            ) + ":" + String.format("%02d", ((millisUntilFinished % 60000) / 1000))
                        )
                }

                override fun onFinish() {
                    // Clearing the flag and state here lets the next successful resend start a new
                    // countdown.
                    timerStarted = false
                    _timerValue.value = StateTimer.NotStarted
                }

            }
            // The flag is set before start so that any call arriving while this countdown runs is
            // skipped.
            timerStarted = true
            timer?.start()
        }
    }


}
