/*
 * Extensions that reach the application's shared state from any Context: each acts on the receiver
 * if it is the NorlaRexRebornApp, otherwise repeats itself on applicationContext.
 */
@file:JvmName("NorlaRexRebornAppKt")

package com.norlarex

import android.content.Context
import com.norlarex.app.core.domain.models.SocketData
import com.norlarex.app.di.AppComponent
import com.norlarex.app.utils.InfoFromIntent
import com.norlarex.app.utils.ObservableValue

/**
 * Walks up to applicationContext, which must be a NorlaRexRebornApp for these extensions to
 * resolve.
 */
val Context.appComponent: AppComponent
    get() = if (this is NorlaRexRebornApp) appComponent else applicationContext.appComponent

/**
 * JvmName avoids a JVM signature clash with the appComponent property getter, which also compiles
 * to getAppComponent(Context).
 */
@JvmName("appComponentOf")
fun Context.getAppComponent(): AppComponent = appComponent

fun Context.isFirstEnter(): Boolean =
    if (this is NorlaRexRebornApp) isFirstEnter else applicationContext.isFirstEnter()

/**
 * Clears the flag on the application itself, so isFirstEnter returns false from every Context for
 * the rest of the process.
 */
fun Context.notFirstEnter() {
    if (this is NorlaRexRebornApp) {
        isFirstEnter = false
    } else {
        applicationContext.notFirstEnter()
    }
}

fun Context.getInfoFromIntent(): InfoFromIntent? =
    if (this is NorlaRexRebornApp) infoFromIntent else applicationContext.getInfoFromIntent()

fun Context.setInfoFromIntent(info: InfoFromIntent?) {
    if (this is NorlaRexRebornApp) {
        infoFromIntent = info
    } else {
        applicationContext.setInfoFromIntent(info)
    }
}

fun Context.getSocketData(): ObservableValue<SocketData> =
    if (this is NorlaRexRebornApp) socketData else applicationContext.getSocketData()
