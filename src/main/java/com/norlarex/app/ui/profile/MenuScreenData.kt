/*
 * State of the menu screen; the profile is null until it is loaded.
 */
package com.norlarex.app.ui.profile

import com.norlarex.app.core.domain.models.CredentialsInfo

data class MenuScreenData(
    val profile: CredentialsInfo? = null
)
