/*
 * Serializable subscriptions response whose requests list may be null, which is distinct from an
 * empty list.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.UserInfoData
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsResponseData(
    val requests: List<UserInfoData>?
)
