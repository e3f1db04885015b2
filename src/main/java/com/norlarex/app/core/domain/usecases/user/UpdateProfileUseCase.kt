/*
 * Updates the user's profile with the same fields as initial profile setup, sending gender as its
 * enum constant's name string and returning a Unit result wrapper.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class UpdateProfileUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * Nullable fields are forwarded as null rather than left out of the repository call.
     */
    suspend fun execute(
        nickname: String?,
        fullName: String,
        gender: Gender,
        birthDate: String?,
        description: String?,
        socialLink: List<String>?,
        avatarId: Int?
    ): ResultWrapper<Unit> =
        userRepository.updateProfile(nickname, fullName, gender.name, birthDate, description, socialLink, avatarId)
}
