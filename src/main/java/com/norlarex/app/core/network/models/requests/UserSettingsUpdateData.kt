/*
 * Serializable model holding three Boolean settings flags and two BookAccess levels for a settings
 * update.
 */
package com.norlarex.app.core.network.models.requests

import com.norlarex.app.core.domain.models.BookAccess
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes each property under its own name, so `public` appears as public.
 */
@Serializable
data class UserSettingsUpdateData (
    val `public`: Boolean,
    val autoAcceptRequests: Boolean,
    val canMakeWishBookers: BookAccess,
    val canSeeWishBookers: BookAccess,
    val showStatus: Boolean,
)
