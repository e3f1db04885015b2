// STAND-IN for Firebase Cloud Messaging (not Google's code; no push service can be had here). The
// token is one that the stand-in makes; a message reaches the service only as an intent that
// someone starts it with (a test), whose extras are the message's data.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    /**
     * The token is made anew in each process and never passed to onNewToken, whereas the library's
     * token lasts until it is rotated.
     */
    private val deviceToken = "stand-in-" + UUID.randomUUID()

    val token: Task<String>
        get() = Task.forResult(deviceToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}

class RemoteMessage(val data: Map<String, String>)

abstract class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}

    /** The intent's string extras are the message's data. */
    open fun handleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        onMessageReceived(RemoteMessage(extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
