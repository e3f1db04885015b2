/*
 * Sends the locally saved messaging token, together with a language code, to the user repository,
 * or fails locally when no token has been saved.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class SendFCMTokenUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val prefsRepository: PrefsRepository
) {
    suspend fun execute(language: String): ResultWrapper<Unit> {
        val token = prefsRepository.getFBMessagingToken()
        // An empty saved token counts as missing, so the repository is not called and a Failure
        // with a fixed message is returned.
        if (token.isNotEmpty()) {
            return userRepository.sendFCMToken(token, language)
        }
        return ResultWrapper.Failure("FCM token not saved")
    }
}
