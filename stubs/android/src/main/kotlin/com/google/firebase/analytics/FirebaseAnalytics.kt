// STAND-IN for Firebase Analytics (not Google's code): events are only written to the log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/**
 * This is an object here, where the library's FirebaseAnalytics is a class obtained through
 * getInstance(context).
 */
object FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name $params")
    }
}
