/*
 * One-off commands sent from sign-in logic to the screen: navigation targets, hiding the splash,
 * toggling the loading indicator, and showing or hiding errors by SignInErrors kind.
 */
package com.norlarex.app.ui.auth.signin

import androidx.annotation.StringRes
import com.norlarex.app.core.domain.models.CredentialsInfo

sealed class SignInSingleLiveEvents {
    object ToEmailConfirm: SignInSingleLiveEvents()
    object ToMain: SignInSingleLiveEvents()
    object ToSignUp: SignInSingleLiveEvents()
    object ToRecovery: SignInSingleLiveEvents()
    object HideSplash: SignInSingleLiveEvents()
    /**
     * Both provider flags default to false; info carries the CredentialsInfo for the profile step.
     */
    data class ToProvideProfile(val isGoogle: Boolean = false, val isFacebook: Boolean = false, val info: CredentialsInfo): SignInSingleLiveEvents()
    data class Loading(val needShow: Boolean): SignInSingleLiveEvents()
    data class ShowError(val error: SignInErrors, @StringRes val errorId: Int? = null): SignInSingleLiveEvents()
    data class HideError(val error: SignInErrors): SignInSingleLiveEvents()
}
