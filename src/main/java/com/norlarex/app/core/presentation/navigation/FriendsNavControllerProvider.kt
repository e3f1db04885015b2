/*
 * Exposes friendsNavController, which may return null, so callers must handle that case.
 */
package com.norlarex.app.core.presentation.navigation

import androidx.navigation.NavController

interface FriendsNavControllerProvider {
    fun friendsNavController(): NavController?
}
