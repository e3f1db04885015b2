package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.models.PushSettings

interface PrefsRepository {

    /**
     * This is read-only here; the setters below are the only write methods the interface exposes.
     */
    val pushSettings: PushSettings

    var myId: Int
    var token: String
    var tutorialHasBeenViewed: Boolean
    var noWishesWithoutList: Boolean
    var FBMessagingToken: String

    fun setPush(push: Boolean)

    fun setVibro(vibro: Boolean)

    fun setSound(sound: Boolean)

    fun setNotificationParam(notificationName: String, value: Boolean)

    fun logout()
}
