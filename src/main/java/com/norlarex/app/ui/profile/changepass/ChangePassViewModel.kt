/*
 * Validates a password-change form and, once every check passes, asks the use case to change the
 * password, reporting each outcome as a one-shot event. Each text setter stores its field and, if
 * the error last shown belongs to that field, sends HideError. The confirm click runs the checks
 * in a fixed order and stops at the first failure, recording it in currentError before sending
 * ShowError. A valid form sends Loading(true), then calls the use case, then sends Loading(false).
 * It then sends GoBack on success or an error event on failure.
 */
package com.norlarex.app.ui.profile.changepass

import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.usecases.user.UpdatePasswordSignedUserUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import com.norlarex.app.ui.profile.changepass.ChangePassErrors.*
import com.norlarex.app.ui.profile.changepass.ChangePassSingleLiveEvents.Loading
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChangePassViewModel @Inject constructor(
    private val updatePasswordSignedUserUseCase: UpdatePasswordSignedUserUseCase
) : NorlaRexViewModel() {

    /**
     * The buffered channel holds events sent while nothing is collecting. receiveAsFlow hands each
     * event to a single collector, and events are never replayed.
     */
    private val _nav = Channel<ChangePassSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<ChangePassSingleLiveEvents> = _nav.receiveAsFlow()
    private var passOld: String = ""
    private var pass1: String = ""
    private var pass2: String = ""
    private var currentError: ChangePassErrors? = null

    fun passOldChanged(s: String) {
        passOld = s
        // Only errors tied to the old-password field are hidden here, so a BAD_PASS2 error stays
        // shown while the old password is edited.
        if (currentError == EMPTY_OLD_PASS || currentError == WRONG_OLD_PASS) {
            viewModelScope.launch {
                _nav.send(ChangePassSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun pass1Changed(s: String) {
        pass1 = s
        if (currentError == SHORT_PASS1 || currentError == LONG_PASS1 || currentError == PASS1_ONLY_NUMS || currentError == PASS1_SPACE) {
            viewModelScope.launch {
                _nav.send(ChangePassSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun pass2Changed(s: String) {
        pass2 = s
        if (currentError == BAD_PASS2) {
            viewModelScope.launch {
                _nav.send(ChangePassSingleLiveEvents.HideError(currentError!!))
            }
        }
    }

    fun btnConfirmClick() {
        checkPasswords()
    }

    private fun checkPasswords() {
        if (passOld.isEmpty()) {
            viewModelScope.launch {
                currentError = EMPTY_OLD_PASS
                _nav.send(ChangePassSingleLiveEvents.ShowError(EMPTY_OLD_PASS))
            }
            return
        }
        // The first failing check wins. For "12345", this check reports SHORT_PASS1 and
        // PASS1_ONLY_NUMS is never reached.
        if (pass1.length < 6) {
            viewModelScope.launch {
                currentError = SHORT_PASS1
                _nav.send(ChangePassSingleLiveEvents.ShowError(SHORT_PASS1))
            }
            return
        }
        if (pass1.length > 30) {
            viewModelScope.launch {
                currentError = LONG_PASS1
                _nav.send(ChangePassSingleLiveEvents.ShowError(LONG_PASS1))
            }
            return
        }
        // Pattern.matches requires the whole string to match, so "abc123" passes this check and
        // "123456" fails it.
        if (Pattern.matches("[0-9]+", pass1)) {
            viewModelScope.launch {
                currentError = PASS1_ONLY_NUMS
                _nav.send(ChangePassSingleLiveEvents.ShowError(PASS1_ONLY_NUMS))
            }
            return
        }
        if (pass1.contains(" ")) {
            viewModelScope.launch {
                currentError = PASS1_SPACE
                _nav.send(ChangePassSingleLiveEvents.ShowError(PASS1_SPACE))
            }
            return
        }
        // The match is checked only after pass1 meets every rule above, so a mismatch is reported
        // only for an otherwise valid new password.
        if (pass1 != pass2) {
            viewModelScope.launch {
                currentError = BAD_PASS2
                _nav.send(ChangePassSingleLiveEvents.ShowError(BAD_PASS2))
            }
            return
        }

        viewModelScope.launch {
            _nav.send(Loading(true))
            val wrapper = updatePasswordSignedUserUseCase.execute(passOld, pass1)
            _nav.send(Loading(false))
            when (wrapper) {
                is ResultWrapper.Failure -> {
                    // translate turns the use case's error text into a string resource id. Only
                    // the invalid-password resource is treated as a wrong old password; any other
                    // failure is sent as NETWORK with its own resource id.
                    val error = translate(wrapper.stringError)
                    if (error == R.string.error_credentials_password_is_not_valid) {
                        currentError = WRONG_OLD_PASS
                        _nav.send(ChangePassSingleLiveEvents.ShowError(WRONG_OLD_PASS, error))
                    } else {
                        _nav.send(ChangePassSingleLiveEvents.ShowError(NETWORK, error))
                    }
                }
                is ResultWrapper.Success -> _nav.send(ChangePassSingleLiveEvents.GoBack)
            }

        }

    }

}
