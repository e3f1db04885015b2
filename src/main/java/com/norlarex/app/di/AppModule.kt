/*
 * Binds the application object as the graph's Context and pulls in the analytics bindings.
 */
package com.norlarex.app.di

import android.content.Context

import com.norlarex.NorlaRexRebornApp

import dagger.Binds
import dagger.Module

@Module(
    includes = [
        AnalyticsModule::class
    ]
)
interface AppModule {

    @Binds
    fun provideContext(app: NorlaRexRebornApp): Context
}
