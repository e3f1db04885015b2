/*
 * Sends analytics to Amplitude: trackEvent unpacks an event into its origin and params and calls
 * track, which logs to the Amplitude client as a JSON object only when the Amplitude flag is set.
 * setUserId keeps the id and syncs it to the client.
 */
package com.norlarex.app.analitics.impl

import com.amplitude.api.AmplitudeClient
import com.norlarex.app.analitics.AmplitudeAS
import com.norlarex.app.analitics.AnalyticEventName
import com.norlarex.app.analitics.AnalyticsProvider
import org.json.JSONObject
import javax.inject.Inject

class AnalyticsProviderImpl @Inject constructor(
    private val amplitudeClient: AmplitudeClient
) : AnalyticsProvider {

    private var userId: String? = null

    override fun setUserId(userId: String?) {
        this.userId = userId
        setAmplitudeUserId(userId)
    }

    private fun setAmplitudeUserId(userId: String?) {
        // A null id clears user properties as well as the id.
        if (userId == null) {
            amplitudeClient.clearUserProperties()
            amplitudeClient.setUserId(null)
        } else {
            amplitudeClient.setUserId(userId, true)
        }
    }

    override fun trackEvent(eventName: AnalyticEventName) {
        val params = eventName.params ?: emptyList()
        // The target is chosen by type: events implementing AmplitudeAS are logged, others are
        // dropped in track.
        track(eventName.origin, eventName is AmplitudeAS, *params.toTypedArray())
    }

    override fun track(eventName: String, trackAmplitude: Boolean, vararg params: Pair<String, Any>) {
        // With duplicate keys the last pair wins, since mapOf overwrites earlier entries.
        if (trackAmplitude) trackEventAmplitude(eventName, mapOf(*params))
    }

    private fun trackEventAmplitude(eventName: String, params: Map<String, Any>) {
        amplitudeClient.logEvent(eventName, JSONObject(params))
    }
}
