/*
 * Backs the email-confirmation screen with two click handlers and a logout action. The continue
 * handler loads the user's profile and chooses a navigation event, and the resend handler requests
 * a new confirmation code. Each click handler sends all its results as ConfirmSingleLiveEvents
 * through one buffered channel. Each handler wraps its use-case call in Loading(true) and
 * Loading(false).
 */
package com.norlarex.app.ui.auth.confirm

import androidx.lifecycle.viewModelScope
import com.norlarex.R
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.usecases.auth.RequestCodeForEmailConfirmationUseCase
import com.norlarex.app.core.domain.usecases.prefs.LogoutUseCase
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfirmViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val requestCodeForEmailConfirmationUseCase: RequestCodeForEmailConfirmationUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val analyticsProvider: AnalyticsProvider
) : NorlaRexViewModel() {
    /**
     * Because of receiveAsFlow, each event is consumed once by a single collector. Events sent
     * while nobody collects wait in the buffer, and send suspends only if the buffer fills.
     */
    private val _nav = Channel<ConfirmSingleLiveEvents>(Channel.BUFFERED)
    val nav: Flow<ConfirmSingleLiveEvents> = _nav.receiveAsFlow()

    fun continueClick() {
        viewModelScope.launch {
            _nav.send(ConfirmSingleLiveEvents.Loading(true))
            val currentProfileInfo = getMyProfileUseCase.execute()
            // Loading(false) goes out before the branch, so the indicator is hidden whatever the
            // outcome.
            _nav.send(ConfirmSingleLiveEvents.Loading(false))
            when (currentProfileInfo) {
                is ResultWrapper.Success -> {
                    // An unconfirmed account stays on this screen with a message. A confirmed one
                    // sets the analytics user id before navigating.
                    if (currentProfileInfo.value.confirmed) {
                        analyticsProvider.setUserId(currentProfileInfo.value.id.toString())
                        // A null nickname sends the user to profile entry. Any nickname, even an
                        // empty one, goes to main.
                        if (currentProfileInfo.value.nickname == null) {
                            _nav.send(ConfirmSingleLiveEvents.ToProvideProfile)
                        } else {
                            _nav.send(ConfirmSingleLiveEvents.ToMain)
                        }
                    } else {
                        _nav.send(ConfirmSingleLiveEvents.ShowError(ConfirmErrors.NOT_CONFIRMED, R.string.error_email_not_confirmed))
                    }
                }
                is ResultWrapper.Failure -> {
                    Timber.e("fail $currentProfileInfo")
                    // This carries no message id because errorId defaults to null.
                    _nav.send(ConfirmSingleLiveEvents.ShowError(ConfirmErrors.UNDOCUMENTED_ERROR))
                }
            }
        }
    }

    fun requestCodeClick(lang: String) {
        viewModelScope.launch {
            _nav.send(ConfirmSingleLiveEvents.Loading(true))
            // Clears any earlier REQUEST_FAIL error before a new attempt.
            _nav.send(ConfirmSingleLiveEvents.HideError(ConfirmErrors.REQUEST_FAIL))
            val currentProfileInfo = requestCodeForEmailConfirmationUseCase.execute(lang)
            _nav.send(ConfirmSingleLiveEvents.Loading(false))
            when (currentProfileInfo) {
                is ResultWrapper.Success -> {

                }
                is ResultWrapper.Failure -> {
                    // translate maps the failure's stringError to a string resource id. The
                    // already-confirmed message is shown under REQUEST_FAIL, and any other message
                    // is shown under NETWORK.
                    translate(currentProfileInfo.stringError).also {
                        if (it == R.string.user_account_already_confirmed) {
                            _nav.send(ConfirmSingleLiveEvents.ShowError(ConfirmErrors.REQUEST_FAIL, it))
                        } else {
                            _nav.send(ConfirmSingleLiveEvents.ShowError(ConfirmErrors.NETWORK, it))
                        }
                    }
                }
            }
        }
    }
    fun logout() {
        // Called directly rather than in viewModelScope, so it runs on the caller's thread and
        // emits no event.
        logoutUseCase.execute()
    }
}
