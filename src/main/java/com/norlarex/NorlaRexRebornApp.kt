/*
 * Application subclass that builds the Dagger component lazily, passes it to FaqDepsStore in
 * onCreate and then runs each registered initializer against the app. It also holds mutable state
 * shared across screens: a first-entry flag, optional intent info and an observable socket data
 * value.
 */
package com.norlarex

import android.app.Application
import com.norlarex.app.core.domain.models.SocketData
import com.norlarex.app.di.AppComponent
import com.norlarex.app.di.DaggerAppComponent
import com.norlarex.app.feature.faq.di.FaqDepsStore
import com.norlarex.app.initialization.AmplitudeInitializer
import com.norlarex.app.initialization.Initializer
import com.norlarex.app.utils.InfoFromIntent
import com.norlarex.app.utils.ObservableValue

/**
 * Process-wide holder of the DI graph and of state shared across screens; the Context extensions
 * in NorlaRexRebornAppKt read it.
 */
class NorlaRexRebornApp : Application() {

    var isFirstEnter = true
    var infoFromIntent: InfoFromIntent? = null
    val socketData: ObservableValue<SocketData> = ObservableValue(SocketData())

    val initializers: List<Initializer> = listOf(
        AmplitudeInitializer(),
    )

    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .application(this)
            .create()
    }

    override fun onCreate() {
        super.onCreate()
        // Reading appComponent here forces the lazy graph to build before any initializer runs.
        FaqDepsStore.setDeps(appComponent)

        initializers.forEach { it.init(this) }
    }
}
