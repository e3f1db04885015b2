// STAND-IN for Firebase Analytics (not Google's code; Google's service can't be had here): events
// are only written to the log.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics
