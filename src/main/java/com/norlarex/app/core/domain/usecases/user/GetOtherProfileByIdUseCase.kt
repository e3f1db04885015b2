/*
 * Looks up another user's profile by numeric id through the user repository, returning whatever
 * that call yields.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class GetOtherProfileByIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(userId: Int) = userRepository.getOtherProfileById(userId)
}
