/*
 * Converts a wish list between its network form and its domain form, passing each entry to the
 * imported per-item converters.
 */
@file:JvmName("WishesListResponseDataKt")

package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.WishesListResponse
import com.norlarex.app.core.network.models.from_WishShortInfoData_to_WishShortInfo
import com.norlarex.app.core.network.models.from_WishShortInfo_to_WishShortInfoData

/**
 * Entries map one to one, so order and count are kept and an empty list gives an empty list.
 */
fun WishesListResponseData.from_WishesListResponseData_to_WishesListResponse(): WishesListResponse {
    return WishesListResponse(
        wishes = wishes.map { it.from_WishShortInfoData_to_WishShortInfo() }
    )
}

fun WishesListResponse.from_WishesListResponse_to_WishesListResponseData(): WishesListResponseData {
    return WishesListResponseData(
        wishes = wishes.map { it.from_WishShortInfo_to_WishShortInfoData() }
    )
}
