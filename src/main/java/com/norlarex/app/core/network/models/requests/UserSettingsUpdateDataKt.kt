/*
 * Maps the serializable UserSettingsUpdateData to the domain UserSettingsUpdate and back, copying
 * all five fields one-to-one; JvmName fixes the Java facade class name.
 */
@file:JvmName("UserSettingsUpdateDataKt")

package com.norlarex.app.core.network.models.requests

import com.norlarex.app.core.domain.models.UserSettingsUpdate

/**
 * No field is converted; both BookAccess values pass through as the same type.
 */
fun UserSettingsUpdateData.from_UserSettingsUpdateData_toUserSettingsUpdate(): UserSettingsUpdate = UserSettingsUpdate(
    `public` = `public`,
    autoAcceptRequests = autoAcceptRequests,
    canMakeWishBookers = canMakeWishBookers,
    canSeeWishBookers = canSeeWishBookers,
    showStatus = showStatus
)

/**
 * Inverse of the mapping above, so a round trip keeps every field value.
 */
fun UserSettingsUpdate.from_UserSettingsUpdate_to_UserSettingsUpdateData(): UserSettingsUpdateData = UserSettingsUpdateData(
    `public` = `public`,
    autoAcceptRequests = autoAcceptRequests,
    canMakeWishBookers = canMakeWishBookers,
    canSeeWishBookers = canSeeWishBookers,
    showStatus = showStatus
)
