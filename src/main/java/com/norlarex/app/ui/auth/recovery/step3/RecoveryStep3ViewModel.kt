/*
 * Holds the two password fields of the last recovery step, checks them when confirm is pressed,
 * and then calls the password update use case with the email and token set earlier. Every outcome
 * goes out as a one-shot event through a buffered channel read as a flow: error show or hide,
 * loading on or off, and the move to sign-in. currentError remembers the last error shown, so that
 * typing in the matching field can hide it again.
 */
package com.norlarex.app.ui.auth.recovery.step3

import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.usecases.auth.PasswordUpdateAfterRecoveryUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RecoveryStep3ViewModel @Inject constructor(
    private val passwordUpdateAfterRecoveryUseCase: PasswordUpdateAfterRecoveryUseCase
) : NorlaRexViewModel() {

    /**
     * Never reset to null here, so each keystroke sends HideError again while a matching error is
     * still stored.
     */
    private var currentError: Recovery3Errors? = null
    /**
     * BUFFERED lets send return without suspending while no collector is active, up to the buffer
     * size; receiveAsFlow hands each event to one collector only.
     */
    private val _nav = Channel<Recovery3SingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<Recovery3SingleLiveEvents> = _nav.receiveAsFlow()

    private var email: String? = null
    private var token: String? = null
    private var pass1: String = ""
    private var pass2: String = ""

    fun pass1Changed(pass1: String) {
        this.pass1 = pass1
        // Only the four pass1 rule errors are hidden here; BAD_PASS2 is hidden only from
        // pass2Changed.
        if (currentError == Recovery3Errors.SHORT_PASS1 || currentError == Recovery3Errors.LONG_PASS1 || currentError == Recovery3Errors.PASS1_ONLY_NUMS || currentError == Recovery3Errors.PASS1_SPACE) {
            viewModelScope.launch { _nav.send(Recovery3SingleLiveEvents.HideError(currentError!!)) }
        }
    }

    fun pass2Changed(pass2: String) {
        this.pass2 = pass2
        if (currentError == Recovery3Errors.BAD_PASS2) {
            viewModelScope.launch { _nav.send(Recovery3SingleLiveEvents.HideError(Recovery3Errors.BAD_PASS2)) }
        }
    }

    fun btnConfirmClick() {
        checkPasswords()
    }

    /**
     * Rules run in a fixed order and stop at the first failure, so one click shows one error;
     * "123" fails the length rule before the digits-only rule.
     */
    private fun checkPasswords() {
        if (pass1.length < 6) {
            viewModelScope.launch {
                currentError = Recovery3Errors.SHORT_PASS1
                _nav.send(Recovery3SingleLiveEvents.ShowError(Recovery3Errors.SHORT_PASS1))
            }
            return
        }
        if (pass1.length > 30) {
            viewModelScope.launch {
                currentError = Recovery3Errors.LONG_PASS1
                _nav.send(Recovery3SingleLiveEvents.ShowError(Recovery3Errors.LONG_PASS1))
            }
            return
        }

        // Pattern.matches must match the whole string, so "12345a" passes and "123456" fails.
        if (Pattern.matches("[0-9]+", pass1)) {
            viewModelScope.launch {
                currentError = Recovery3Errors.PASS1_ONLY_NUMS
                _nav.send(Recovery3SingleLiveEvents.ShowError(Recovery3Errors.PASS1_ONLY_NUMS))
            }
            return
        }

        // Only the plain space character is rejected; tabs are not.
        if (pass1.contains(" ")) {
            viewModelScope.launch {
                currentError = Recovery3Errors.PASS1_SPACE
                _nav.send(Recovery3SingleLiveEvents.ShowError(Recovery3Errors.PASS1_SPACE))
            }
            return
        }

        // The two fields are compared only after pass1 passes every rule above.
        if (pass1 != pass2) {
            viewModelScope.launch {
                currentError = Recovery3Errors.BAD_PASS2
                _nav.send(Recovery3SingleLiveEvents.ShowError(Recovery3Errors.BAD_PASS2))
            }
            return
        }

        viewModelScope.launch {
            _nav.send(Recovery3SingleLiveEvents.Loading(true))

            // Throws if setEmail or setToken was not called before a confirm that passes the
            // checks.
            val result = passwordUpdateAfterRecoveryUseCase.execute(
                email!!,
                pass1,
                token!!
            )


            // Loading is switched off before the result is mapped, so it ends on both outcomes.
            _nav.send(Recovery3SingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Failure -> {

                    // Only the email-not-found string id becomes EMAIL_NOT_USED; any other failure
                    // is reported as NETWORK, carrying the same id.
                    val errorStrResId = translate(result.stringError)
                    if (errorStrResId == R.string.error_credentials_email_not_found) {
                        currentError = Recovery3Errors.EMAIL_NOT_USED
                        _nav.send(
                            Recovery3SingleLiveEvents.ShowError(
                                Recovery3Errors.EMAIL_NOT_USED,
                                errorStrResId
                            )
                        )
                    } else {
                        currentError = Recovery3Errors.NETWORK
                        _nav.send(
                            Recovery3SingleLiveEvents.ShowError(
                                Recovery3Errors.NETWORK,
                                errorStrResId
                            )
                        )
                    }
                }
                is ResultWrapper.Success -> {
                    _nav.send(Recovery3SingleLiveEvents.ToSignIn)
                }
            }
        }
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun setToken(token: String) {
        this.token = token
    }

}
