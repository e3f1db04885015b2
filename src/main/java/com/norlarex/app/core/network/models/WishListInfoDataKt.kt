package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.WishListInfo

/**
 * Nullable preview, viewers and wishes stay null rather than becoming empty; every other field is
 * copied unchanged.
 */
fun WishListInfoData.from_WishListInfoData_to_WishListInfo(
    defaultWishListName: String? = null
) = WishListInfo(
    id = id,
    // A list without an id takes the supplied default name, if there is one
    name = if (id == null && defaultWishListName != null) defaultWishListName else name,
    visibility = visibility,
    user = user,
    preview = preview?.from_FileInfoData_to_FileInfo(),
    date = date,
    isFavorite = isFavorite,
    viewers = viewers?.map { it.from_UserInfoData_to_UserInfo() },
    wishes = wishes?.map { it.from_WishShortInfoData_to_WishShortInfo() },
    system = system
)
