/*
 * Converts the network search result into the domain SearchInSubsResponse by mapping each user
 * entry with from_UserInfoData_to_UserInfo and copying both counts unchanged.
 */
@file:JvmName("SearchInSubsResponseDataKt")

package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.network.models.from_UserInfoData_to_UserInfo

fun SearchInSubsResponseData.from_SearchInSubsResponseData_to_SearchInSubsResponse(): SearchInSubsResponse {
    // Because of the safe call, a null requests stays null, and map gives empty lists for empty
    // input and keeps the list order.
    return SearchInSubsResponse(
        subs = this.subs.map { it.from_UserInfoData_to_UserInfo() },
        users = this.users.map { it.from_UserInfoData_to_UserInfo() },
        requests = this.requests?.from_UserInfoData_to_UserInfo(),
        requestsCount = this.requestsCount,
        subsCount = this.subsCount,
    )
}
