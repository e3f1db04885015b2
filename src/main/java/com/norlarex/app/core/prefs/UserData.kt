/*
 * Keeps the user's session and settings in one private SharedPreferences file. The properties read
 * their keys directly and write through one generic writer. Push settings are read together into a
 * PushSettings object, and every flag is on unless it has been written. Logout wipes the file but
 * keeps the tutorial flag.
 */
package com.norlarex.app.core.prefs

import android.content.Context
import com.norlarex.app.core.domain.models.PushSettings
import javax.inject.Inject

class UserData @Inject constructor(
    private val context: Context
) {

    private val APP_PREFERENCES = "apppreferences"

    private val TOKEN = "token"
    private val PUSH = "push"
    private val VIBRO = "vibro"
    private val SOUND = "sound"
    private val MY_ID = "myid"
    private val TUTORIAL_HAS_BEEN_VIEWED = "tutorial_has_been_viewed_new_"
    private val FBMESSAGING_TOKEN = "fbmessaging_token"
    private val NO_WISHES_WITHOUT_LIST = "no_wishes_without_list"

    /**
     * The file is opened on first use, so constructing this class does not touch storage.
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    var token: String
        get() = sharedPreferences.getString(TOKEN, "") ?: ""
        set(token) {
            putValue(TOKEN, token)
        }

    var FBMessagingToken: String
        get() = sharedPreferences.getString(FBMESSAGING_TOKEN, "") ?: ""
        set(token) {
            putValue(FBMESSAGING_TOKEN, token)
        }

    /**
     * Reads 0 when no id has been stored.
     */
    var myId: Int
        get() = sharedPreferences.getInt(MY_ID, 0)
        set(id) {
            putValue(MY_ID, id)
        }

    var tutorialHasBeenViewed: Boolean
        get() = sharedPreferences.getBoolean(TUTORIAL_HAS_BEEN_VIEWED, false)
        set(value) {
            putValue(TUTORIAL_HAS_BEEN_VIEWED, value)
        }

    var noWishesWithoutList: Boolean
        get() = sharedPreferences.getBoolean(NO_WISHES_WITHOUT_LIST, false)
        set(value) {
            putValue(NO_WISHES_WITHOUT_LIST, value)
        }

    fun setPush(push: Boolean) = putValue(PUSH, push)

    fun setVibro(vibro: Boolean) = putValue(VIBRO, vibro)

    fun setSound(sound: Boolean) = putValue(SOUND, sound)

    /**
     * Writes any key name, but getPushSettings only reads back the names in
     * notification_settings_list.
     */
    fun setNotificationParam(notificationName: String, value: Boolean) = putValue(notificationName, value)

    fun getPushSettings(): PushSettings {
        // Unset flags default to true, so a fresh install reports every option as enabled.
        val push = sharedPreferences.getBoolean(PUSH, true)
        val vibro = sharedPreferences.getBoolean(VIBRO, true)
        val sound = sharedPreferences.getBoolean(SOUND, true)
        val notifications = hashMapOf<String, Boolean>()

        // Adds one map entry per listed key, six in total.
        for (notification in notification_settings_list) {
            val value = sharedPreferences.getBoolean(notification, true)
            notifications[notification] = value
        }
        return PushSettings(push, vibro, sound, notifications)
    }

    fun logout() {
        // The flag is saved before the clear so the tutorial stays marked as viewed after logout.
        // apply updates memory at once, so the rewrite below takes effect after the clear.
        val tutorialViewed = tutorialHasBeenViewed
        sharedPreferences.edit().clear().apply()
        tutorialHasBeenViewed = tutorialViewed
    }


    /**
     * T is erased, so the runtime type is checked here. A value that is not a String, Boolean or
     * Int throws RuntimeException before anything is written.
     */
    private fun <T> putValue(key: String, value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value as String)
            is Boolean -> editor.putBoolean(key, value as Boolean)
            is Int -> editor.putInt(key, value as Int)
            else -> throw RuntimeException("try to put wrong type to preferences")
        }
        // Each call uses its own editor and writes to disk asynchronously, so each setter stores
        // exactly one key.
        editor.apply()
    }

    companion object {
        /**
         * Keys for the per-event notification switches that getPushSettings reads.
         */
        val notification_settings_list = listOf(
            PushSettings.NOTIFICATION_AcceptRequest,
            PushSettings.NOTIFICATION_NewList,
            PushSettings.NOTIFICATION_AddWishToList,
            PushSettings.NOTIFICATION_EventInWeek,
            PushSettings.NOTIFICATION_BookWish,
            PushSettings.NOTIFICATION_NewSubscriber
        )
    }
}
