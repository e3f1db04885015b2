/*
 * Holds a serializable search result with lists of subs and users, one optional requests entry,
 * and two counts.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.UserInfoData
import kotlinx.serialization.Serializable

@Serializable
data class SearchInSubsResponseData(
    val subs: List<UserInfoData>,
    val users: List<UserInfoData>,
    val requests: UserInfoData?,
    val requestsCount: Int,
    val subsCount: Long,
)
