/*
 * Converts the network subscriptions response into the domain model, mapping each user entry in
 * order.
 */
@file:JvmName("SubscriptionsResponseDataKt")

package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.SubscriptionsResponse
import com.norlarex.app.core.network.models.from_UserInfoData_to_UserInfo

/**
 * A null requests list stays null rather than becoming an empty list.
 */
fun SubscriptionsResponseData.from_SubscriptionsResponseData_to_SubscriptionsResponse() = SubscriptionsResponse(
    requests = this.requests?.map { it.from_UserInfoData_to_UserInfo() }
)
