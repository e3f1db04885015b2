/*
 * Removes the current user's account by delegating to the user repository's self-removal call and
 * returning its result.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class RemoveMyAccountUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute() = userRepository.removeSelf()
}
