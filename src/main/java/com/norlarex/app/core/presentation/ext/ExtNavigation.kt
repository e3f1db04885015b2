/*
 * Guarded navigation helpers: safeNavigate navigates only when the controller is on the expected
 * destination, and getSingleTopNavOptions reuses a top entry and pops the stack up to and
 * including the given id.
 */
package com.norlarex.app.core.presentation.ext

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import timber.log.Timber

fun NavController.safeNavigate(
    currentDestinationId: Int,
    id: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    // A null current destination never matches, so nothing navigates and only an error is logged.
    if (this.currentDestination?.id == currentDestinationId) {
        this.navigate(id, args, navOptions)
    } else {
        Timber.e("wrong currentDestinationId $currentDestinationId")
    }
}

fun getSingleTopNavOptions(id: Int): NavOptions {
    return NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setPopUpTo(id, inclusive = true)
        .build()
}
