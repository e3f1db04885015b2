/*
 * Changes the current user's password by forwarding the old and new values to the user repository;
 * neither string is checked here.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class UpdatePasswordSignedUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(oldPassword: String, newPassword: String): ResultWrapper<Unit>
        = userRepository.updatePassword(oldPassword, newPassword)
}
