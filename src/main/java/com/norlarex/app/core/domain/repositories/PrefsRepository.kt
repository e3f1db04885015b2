/*
 * Declares plain, non-suspend accessors for locally kept values: the user id, session token,
 * tutorial and list flags, messaging token, and push, vibration, sound and per-notification
 * toggles. The push, vibration and sound toggles have setters only here.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.models.PushSettings

interface PrefsRepository {

    fun getPushSettings(): PushSettings

    fun getMyId(): Int
    fun setMyId(id: Int)
    fun getToken(): String
    fun setToken(token: String)
    fun getTutorialHasBeenViewed(): Boolean
    fun setTutorialHasBeenViewed(value: Boolean)
    fun getNoWishesWithoutList(): Boolean
    fun setNoWishesWithoutList(value: Boolean)
    fun getFBMessagingToken(): String
    fun setFBMessagingToken(token: String)

    fun setPush(push: Boolean)

    fun setVibro(vibro: Boolean)

    fun setSound(sound: Boolean)

    fun setNotificationParam(notificationName: String, value: Boolean)

    fun logout()
}
