/*
 * Applies a user's choice of who may book their wishes, or who may see the bookers, to their
 * settings. setSelection starts a coroutine in viewModelScope and reuses the cached profile, or
 * fetches and caches it first. It then copies the settings with the one field changed and converts
 * them into an update together with the profile's public part. update sends that update and
 * reports success to the caller through the callback.
 */
package com.norlarex.app.ui.profile.bookaccess

import androidx.lifecycle.viewModelScope
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.BookAccess
import com.norlarex.app.core.domain.models.CredentialsInfo
import com.norlarex.app.core.domain.models.UserSettings
import com.norlarex.app.core.domain.models.UserSettingsUpdate
import com.norlarex.app.core.domain.models.toUserSettingsUpdate
import com.norlarex.app.core.domain.usecases.user.GetMyProfileUseCase
import com.norlarex.app.core.domain.usecases.user.UpdateSettingsUseCase
import com.norlarex.app.core.presentation.NorlaRexViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class BookAccessViewModel @Inject constructor(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase,
) : NorlaRexViewModel() {

    /**
     * Stays null until the first successful fetch in setSelection, then is reused by every later
     * call instead of fetching again.
     */
    private var profile: CredentialsInfo? = null

    /**
     * When b is true this changes who may book (canMakeWishBookers), otherwise who may see the
     * bookers (canSeeWishBookers); i is mapped through translate.
     * callback runs only if the update succeeds.
     */
    fun setSelection(i: Int, b: Boolean, callback: () -> Unit) {
        Timber.e("i = $i b = $b")
        viewModelScope.launch {
            // With a cached profile the update is built straight from it; otherwise the profile is
            // fetched, and when the result is not a Success or has no value, nothing is sent and
            // callback never runs.
            profile?.also { profileOut ->
                update(
                    if (b)
                        profileOut.settings!!.copy(canMakeWishBookers = translate(i))
                            .toUserSettingsUpdate(
                                profileOut.public!!
                            )
                    else
                        profileOut.settings!!.copy(canSeeWishBookers = translate(i))
                            .toUserSettingsUpdate(
                                profileOut.public!!
                            ),
                    callback
                )
            } ?: run {
                (getMyProfileUseCase.execute() as? ResultWrapper.Success)?.value?.also { profileOut ->
                    profile = profileOut
                    // The fetched profile is cached before the update is sent, so the next call
                    // skips the fetch even if this update fails.
                    update(
                        if (b)
                            profileOut.settings!!.copy(canMakeWishBookers = translate(i))
                                .toUserSettingsUpdate(
                                    profileOut.public!!
                                )
                        else
                            profileOut.settings!!.copy(canSeeWishBookers = translate(i))
                                .toUserSettingsUpdate(
                                    profileOut.public!!
                                ),
                        callback
                    )
                }
            }

        }
    }

    private suspend fun update(settings: UserSettingsUpdate, callback: () -> Unit) {
        if (updateSettingsUseCase.execute(settings) is ResultWrapper.Success)
            callback()
    }

    /**
     * Only 1 and 2 have their own mapping; 0, negatives and anything above 2 fall to Everyone, so
     * translate(5) gives BookAccess.Everyone.
     */
    private fun translate(i: Int) = when (i) {
        1 -> BookAccess.Friends
        2 -> BookAccess.FriendsOfFriends
        else -> BookAccess.Everyone
    }

}
