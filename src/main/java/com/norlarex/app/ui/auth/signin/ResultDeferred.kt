package com.norlarex.app.ui.auth.signin

import com.norlarex.app.core.domain.ResultWrapper

import java.util.Locale

/**
 * Carries no payload; the ResultWrapper only reports how sending went.
 */
private suspend fun SignInViewModel.resultDeferred() : ResultWrapper<Unit> {
    // The FCM token is sent together with the device's current language
    val lang = Locale.getDefault().language
    return sendFCMTokenUseCase.execute(lang)
}
