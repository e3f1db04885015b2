/*
 * Requests a recovery code for the given email and language, and returns the repository result
 * without storing anything.
 */
package com.norlarex.app.core.domain.usecases.auth

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.AuthRepository
import javax.inject.Inject

class RequestCodeForRecoveryUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {

    suspend fun execute(email: String, lang: String): ResultWrapper<Unit> {
        return authRepository.requestCode(email, lang)
    }
}
