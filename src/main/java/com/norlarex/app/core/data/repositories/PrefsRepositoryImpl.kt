/*
 * Implements PrefsRepository by forwarding every call to the injected UserData, which holds the
 * token, user id, push and notification flags, messaging token and tutorial state. Nothing is
 * cached, checked or transformed here, so how values persist and what logout clears are decided by
 * UserData alone.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.domain.models.PushSettings
import com.norlarex.app.core.domain.repositories.PrefsRepository
import com.norlarex.app.core.prefs.UserData

import javax.inject.Inject

class PrefsRepositoryImpl @Inject constructor(private val userData: UserData) : PrefsRepository {
    override fun setToken(token: String) {
        userData.token = token
    }

    override fun getToken() = userData.token

    override fun setMyId(id: Int) {
        userData.myId = id
    }

    override fun getMyId() = userData.myId

    /**
     * These expression bodies return whatever the UserData method returns, so the interface's
     * return types must match those of UserData.
     */
    override fun setPush(push: Boolean) = userData.setPush(push)

    override fun setVibro(vibro: Boolean) = userData.setVibro(vibro)

    override fun setSound(sound: Boolean) = userData.setSound(sound)

    override fun getPushSettings(): PushSettings = userData.getPushSettings()

    override fun logout() = userData.logout()

    override fun setNotificationParam(notificationName: String, value: Boolean) =
        userData.setNotificationParam(notificationName, value)

    override fun getFBMessagingToken() = userData.FBMessagingToken

    override fun setFBMessagingToken(token: String) {
        userData.FBMessagingToken = token
    }

    override fun setTutorialHasBeenViewed(value: Boolean) {
        userData.tutorialHasBeenViewed = value
    }

    override fun getTutorialHasBeenViewed() = userData.tutorialHasBeenViewed

    override fun getNoWishesWithoutList() = userData.noWishesWithoutList

    override fun setNoWishesWithoutList(value: Boolean) {
        userData.noWishesWithoutList = value
    }
}
