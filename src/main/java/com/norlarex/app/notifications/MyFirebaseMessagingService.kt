/*
 * Receives Firebase Cloud Messaging pushes and turns them into app notifications, dropping all of
 * them when the push setting is off. Fields are injected in onCreate, and onNewToken injects
 * again, before any callback reads them. handleIntent runs first for each incoming intent: it
 * checks the push switch, copies the decoded "notification" JSON into intent extras and wakes the
 * screen if it is off. It then hands the intent to super.handleIntent. The library then calls
 * onMessageReceived, which decodes the same JSON from the message data and passes it to
 * NotificationsSender.
 */
package com.norlarex.app.notifications

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlarex.getAppComponent
import com.norlarex.app.core.domain.usecases.prefs.GetPushSettingsUseCase
import com.norlarex.app.core.domain.usecases.prefs.SetFBMessagingTokenUseCase
import com.norlarex.app.core.network.models.ServerNotification
import com.norlarex.app.core.network.models.responses.ServerNotificationData
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class MyFirebaseMessagingService : FirebaseMessagingService() {


    @Inject
    lateinit var setFBMessagingTokenUseCase: SetFBMessagingTokenUseCase

    @Inject
    lateinit var json: Json

    @Inject
    lateinit var notificationsSender: NotificationsSender

    @Inject
    lateinit var getPushSettingsUseCase: GetPushSettingsUseCase

    /**
     * Injects first so the lateinit use case is set, then stores each new registration token
     * through it.
     */
    override fun onNewToken(token: String) {
        applicationContext.getAppComponent().inject(this)
        setFBMessagingTokenUseCase.execute(token)
        super.onNewToken(token)
    }

    /**
     * Injection has to happen here because handleIntent reads getPushSettingsUseCase and json
     * without injecting on its own.
     */
    override fun onCreate() {
        applicationContext.getAppComponent().inject(this)
        super.onCreate()
    }


    override fun handleIntent(intent: Intent?) {
        // Returning before super.handleIntent means neither onMessageReceived nor the library's
        // own notification display runs for this message.
        val pushSettings = getPushSettingsUseCase.execute()
        if (!pushSettings.push)
            return

        // copy the notification fields into the intent extras for starting the main activity
        intent?.let {
            // A missing extra or malformed JSON makes decoding throw, which gives null and leaves
            // the intent's extras unchanged.
            val notificationData = try {
                json.decodeFromString<ServerNotificationData>(
                    it.getStringExtra("notification") ?: ""
                )
            } catch(e: Exception) {
                null
            }
            notificationData?.let { data ->
                it.putExtra(ServerNotification.INNER_MESSAGE_TYPE_STRING_EXTRA, data.type)
                // -1 stands for a missing payload id, while the date extra becomes the text "null"
                // when payload or date is null, because toString is called on a nullable value.
                it.putExtra(ServerNotification.INNER_MESSAGE_TARGET_STRING_EXTRA, data.payload?.id ?: -1)
                it.putExtra(ServerNotification.INNER_MESSAGE_TARGET_DATE_EXTRA, data.payload?.date.toString())
                it.putExtra(ServerNotification.INNER_MESSAGE_NOTIFICATION_ID_EXTRA, data.id.toString())
            }

        }
        // If the screen is off, a dim wake lock that forces wake-up is held for 3000 ms and then
        // released by its timeout. Any failure is only logged, so the intent still reaches
        // super.handleIntent.
        try {
            val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = pm.isInteractive

            Log.d("NorlaRexMessage", "Screen active:" + isScreenOn)
            if (!isScreenOn) {
                val wl: PowerManager.WakeLock = pm.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "Norlarex:notificationLock"
                )
                wl.acquire(3000)
                Log.d("NorlaRexMessage", "Screen wake up")
            }
        } catch (e: Exception) {
            Log.d("NorlaRexMessage", e.stackTraceToString())
        }
        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Only the "notification" data key is read, and a missing key or bad JSON yields null so
        // that nothing is posted.
        val notification = try {
            message.data["notification"]?.let{
                json.decodeFromString<ServerNotificationData>(
                    it
                )
            }
        } catch(e: Exception) {
            null
        }
        notification?.let {
            // Errors from conversion or posting are swallowed, so super.onMessageReceived still
            // runs.
            try {
                notificationsSender.sendNotification(this,it.to_ServerNotification())
            } catch (e: Exception) {

            }

        }
        super.onMessageReceived(message)
    }
}
