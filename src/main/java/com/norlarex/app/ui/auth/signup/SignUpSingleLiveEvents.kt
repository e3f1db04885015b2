/*
 * Closed set of sign-up events: errors to show or hide, a loading toggle, navigation targets with
 * optional profile data, and splash dismissal.
 */
package com.norlarex.app.ui.auth.signup

import androidx.annotation.StringRes
import com.norlarex.app.core.domain.models.CredentialsInfo

sealed class SignUpSingleLiveEvents {
    /**
     * errorId and fields default to null, so an error may carry no message resource and no field
     * list.
     */
    data class ShowError(
        val error: SignUpErrors,
        @StringRes val errorId: Int? = null,
        val fields: List<Fields>? = null,
    ) : SignUpSingleLiveEvents()

    data class HideError(val error: SignUpErrors) : SignUpSingleLiveEvents()

    data class Loading(val needShow: Boolean) : SignUpSingleLiveEvents()

    object ToSignIn : SignUpSingleLiveEvents()
    object ToEmailConfirm : SignUpSingleLiveEvents()
    object ToMain : SignUpSingleLiveEvents()
    object HideSplash : SignUpSingleLiveEvents()
    data class ToProvide(
        val profile: CredentialsInfo,
        val isGoogle: Boolean = false,
        val isFacebook: Boolean = false,
    ) : SignUpSingleLiveEvents()
}
