/*
 * Validates the email typed on the first recovery screen and asks a use case to send a recovery
 * code. emailChanged stores the text, and btnClick runs its checks in a fixed order before calling
 * the use case in viewModelScope. Every outcome goes out as an event on one buffered channel that
 * the screen collects through nav. currentError keeps the last error shown so that a later edit
 * can hide it.
 */
package com.norlarex.app.ui.auth.recovery.step1

import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForRecoveryUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RecoveryStep1ViewModel @Inject constructor(
    private val requestCodeForRecoveryUseCase: RequestCodeForRecoveryUseCase
) : NorlaRexViewModel() {

    /**
     * Each event from receiveAsFlow goes to one collector only, and a send suspends only once the
     * buffer is full.
     */
    private val _nav: Channel<Recovery1SingleLiveEvents> = Channel(Channel.BUFFERED)
    val nav: Flow<Recovery1SingleLiveEvents> = _nav.receiveAsFlow()

    private var currentError: Recovery1Errors? = null

    private var email: String = ""

    fun emailChanged(email: String) {
        this.email = email
        // Only email-related errors are hidden on edit, so a NETWORK error stays. currentError is
        // not reset here, so every further keystroke sends another HideError.
        if (currentError == Recovery1Errors.BAD_EMAIL ||
            currentError == Recovery1Errors.EMAIL_NOT_USED ||
            currentError == Recovery1Errors.EMAIL_EMPTY ||
            currentError == Recovery1Errors.EMAIL_SPACE) {
            viewModelScope.launch {
                _nav.send(Recovery1SingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun btnClick(lang: String) {
        if (email.isBlank()) {
            viewModelScope.launch {
                currentError = Recovery1Errors.EMAIL_EMPTY
                _nav.send(Recovery1SingleLiveEvents.ShowError(currentError!!))
            }
            return
        }
        // The "@" check runs before the space check, so "a b" gives BAD_EMAIL rather than
        // EMAIL_SPACE.
        if (!email.contains("@")) {
            viewModelScope.launch {
                currentError = Recovery1Errors.BAD_EMAIL
                _nav.send(Recovery1SingleLiveEvents.ShowError(currentError!!))
            }
            return
        }
        if (email.contains(" ")) {
            viewModelScope.launch {
                currentError = Recovery1Errors.EMAIL_SPACE
                _nav.send(Recovery1SingleLiveEvents.ShowError(currentError!!))
            }
            return
        }
        // An empty part around "@" means the local part or the domain is missing
        val splitEmail = email.split("@")
        // For example, "@x.com" splits to ["", "x.com"] and "a@@b" splits to ["a", "", "b"], but
        // "a@b@c" passes.
        if (splitEmail.contains("")) {
            viewModelScope.launch {
                currentError = Recovery1Errors.BAD_EMAIL
                _nav.send(Recovery1SingleLiveEvents.ShowError(currentError!!))
            }
            return
        }
        viewModelScope.launch {
            _nav.send(Recovery1SingleLiveEvents.Loading(true))
            val result = requestCodeForRecoveryUseCase.execute(email, lang)
            // Loading(false) is sent before the result is handled, whatever the outcome.
            _nav.send(Recovery1SingleLiveEvents.Loading(false))
            when (result) {
                is ResultWrapper.Success -> {
                    _nav.send(Recovery1SingleLiveEvents.ToRecovery2(email))
                }
                is ResultWrapper.Failure -> {
                    val translate = translate(result.stringError)
                    // Only the email-not-found message becomes EMAIL_NOT_USED. Any other failure
                    // is reported as NETWORK with its translated text.
                    if (translate == R.string.error_credentials_email_not_found) {
                        currentError = Recovery1Errors.EMAIL_NOT_USED
                        _nav.send(Recovery1SingleLiveEvents.ShowError(currentError!!, translate))
                    } else {
                        currentError = Recovery1Errors.NETWORK
                        _nav.send(Recovery1SingleLiveEvents.ShowError(currentError!!, translate))
                    }
                }
            }
        }
    }
}
