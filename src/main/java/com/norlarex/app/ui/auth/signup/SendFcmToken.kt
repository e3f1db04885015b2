/*
 * Sends the FCM token through the view model's use case, tagged with the device's default-locale
 * language code.
 */
package com.norlarex.app.ui.auth.signup

import com.norlarex.app.core.domain.ResultWrapper

import java.util.Locale

internal suspend fun SignUpViewModel.sendFcmToken(): ResultWrapper<Unit> {
    val language = Locale.getDefault().language
    return sendFCMTokenUseCase.execute(language)
}
