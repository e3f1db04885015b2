/*
 * Serializable network form of user settings, with two extension functions that copy all four
 * fields between it and the domain UserSettings, one for each direction. BookAccess is used as is,
 * so kotlinx.serialization needs that type to be serializable too.
 */
package com.norlarex.app.core.network.models.requests

import com.norlarex.app.core.domain.models.BookAccess
import com.norlarex.app.core.domain.models.UserSettings
import kotlinx.serialization.Serializable

@Serializable
data class UserSettingsData(
    val autoAcceptRequests: Boolean,
    val canMakeWishBookers: BookAccess,
    val canSeeWishBookers: BookAccess,
    val showStatus: Boolean
)

/**
 * Copies field by field, so a field added to either class must be added to both mappers.
 */
fun UserSettingsData.from_UserSettingsData_toUserSettings(): UserSettings {
    return UserSettings(
        autoAcceptRequests = this.autoAcceptRequests,
        canMakeWishBookers = this.canMakeWishBookers,
        canSeeWishBookers = this.canSeeWishBookers,
        showStatus = this.showStatus
    )
}

fun UserSettings.from_UserSettings_to_UserSettingsData(): UserSettingsData {
    return UserSettingsData(
        autoAcceptRequests = this.autoAcceptRequests,
        canMakeWishBookers = this.canMakeWishBookers,
        canSeeWishBookers = this.canSeeWishBookers,
        showStatus = this.showStatus
    )
}
