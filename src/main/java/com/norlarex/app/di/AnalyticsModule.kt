/*
 * Dagger module that supplies one shared Amplitude client and wraps it in the app's
 * AnalyticsProvider implementation, both kept as singletons of the component.
 */
package com.norlarex.app.di

import android.content.Context

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.norlarex.app.analitics.AnalyticsProvider
import com.norlarex.app.analitics.impl.AnalyticsProviderImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsProvider(context: Context, amplitudeClient: AmplitudeClient): AnalyticsProvider {
        return AnalyticsProviderImpl(amplitudeClient)
    }

    @Provides
    @Singleton
    fun provideAmplitudeClient(): AmplitudeClient {
        // Returns the library's default Amplitude instance rather than creating a new client.
        return Amplitude.getInstance()
    }
}
