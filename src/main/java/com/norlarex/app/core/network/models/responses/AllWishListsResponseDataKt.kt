/*
 * Maps the network wish-list response onto the domain model, converting entries one by one.
 */
@file:JvmName("AllWishListsResponseDataKt")

package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.AllWishListsResponse
import com.norlarex.app.core.network.models.from_WishListInfoData_to_WishListInfo

fun AllWishListsResponseData.from_AllWishListsResponseData_to_AllWishListsResponse(
    defaultWishListName: String?,
): AllWishListsResponse {
    // Entry order is kept, and every entry receives the same default name, which may be null.
    val lists = lists
        .map { it.from_WishListInfoData_to_WishListInfo(defaultWishListName) }

    return AllWishListsResponse(
        lists,
    )
}
