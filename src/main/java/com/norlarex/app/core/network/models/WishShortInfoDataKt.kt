/*
 * Maps wish summaries between the network and domain models, copying fields directly and
 * converting the optional preview with the file converters.
 */
@file:JvmName("WishShortInfoDataKt")

package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.WishShortInfo

/**
 * A null preview stays null, and the status type is shared by both models.
 */
fun WishShortInfoData.from_WishShortInfoData_to_WishShortInfo(): WishShortInfo =
    WishShortInfo(
        id = id,
        name = name,
        preview = preview?.from_FileInfoData_to_FileInfo(),
        status = status,
        favorite = favorite,
        booker = booker,
    )

/**
 * Inverse of the mapping above.
 */
fun WishShortInfo.from_WishShortInfo_to_WishShortInfoData(): WishShortInfoData =
    WishShortInfoData(
        id = id,
        name = name,
        preview = preview?.from_FileInfo_to_FileInfoData(),
        status = status,
        favorite = favorite,
        booker = booker,
    )
