/*
 * Fetches the current user's profile from the user repository and, on success, keeps the locally
 * saved user id in step with the returned id, then hands back the same result.
 */
package com.norlarex.app.core.domain.usecases.user

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.domain.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetMyProfileUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val prefsRepository: PrefsRepository
) {
    suspend fun execute(): ResultWrapper<CredentialsInfo> {
        val result = userRepository.me()
        when (result) {
            is ResultWrapper.Success -> {
                // A null id in the profile skips the id sync.
                result.value.id?.let { myId ->
                    val savedId = prefsRepository.getMyId()
                    // A saved 0 counts as no saved id; e.g. saved 0 with returned 42 stores 42,
                    // while saved 42 with returned 42 stores nothing.
                    if (savedId == 0 || myId != savedId) {
                        // The save is launched separately, so execute returns without waiting for
                        // it.
                        GlobalScope.launch(Dispatchers.IO) {
                            prefsRepository.setMyId(myId)
                        }
                    }
                }
            }

            is ResultWrapper.Failure -> Unit
        }
        // Failures come back untouched.
        return result
    }
}
