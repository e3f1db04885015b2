/*
 * Holds the account settings as they are read and the shape they are written back in;
 * UserSettingsUpdate adds the public flag that UserSettings lacks.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

/**
 * Account settings; who may book my wishes and who may see who booked them.
 */
data class UserSettings(
    val autoAcceptRequests: Boolean,
    val canMakeWishBookers: BookAccess,
    val canSeeWishBookers: BookAccess,
    val showStatus: Boolean
) : Serializable

/**
 * The settings as they are sent back, with the profile's public flag beside them.
 */
data class UserSettingsUpdate(
    val public: Boolean,
    val autoAcceptRequests: Boolean,
    val canMakeWishBookers: BookAccess,
    val canSeeWishBookers: BookAccess,
    val showStatus: Boolean
)

/**
 * Lets a caller change only the public flag: settings.toUserSettingsUpdate(true) keeps the four
 * settings and sets public to true.
 */
fun UserSettings.toUserSettingsUpdate(public: Boolean) = UserSettingsUpdate(
    public = public,
    autoAcceptRequests = autoAcceptRequests,
    canMakeWishBookers = canMakeWishBookers,
    canSeeWishBookers = canSeeWishBookers,
    showStatus = showStatus
)
