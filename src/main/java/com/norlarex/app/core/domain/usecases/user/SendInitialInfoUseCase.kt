/*
 * Submits first-time profile details to the user repository, turning the gender enum into its
 * constant's name string and forwarding every other field unchanged, nulls included.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.models.Gender
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject

class SendInitialInfoUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun execute(
        nickname: String?,
        fullName: String,
        gender: Gender,
        birthDate: String?,
        description: String?,
        socialLink: List<String>?,
        avatarId: Int?
    )
            = userRepository.initProfile(nickname, fullName, gender.name, birthDate, description, socialLink, avatarId)
}
