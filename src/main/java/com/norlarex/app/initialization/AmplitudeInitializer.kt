/*
 * Initializes the shared Amplitude client with the application and turns on its foreground
 * tracking, as one of the app's start-up Initializers.
 */
package com.norlarex.app.initialization

import android.app.Application
import com.amplitude.api.Amplitude
import javax.inject.Inject

/**
 * Starts Amplitude's shared client, the one that AnalyticsModule hands to the analytics provider.
 */
class AmplitudeInitializer @Inject constructor() : Initializer {
    override fun init(app: Application) {
        Amplitude.getInstance().initialize(app, API_KEY).enableForegroundTracking(app)
    }

    private companion object {
        const val API_KEY = "norlarex"
    }
}
