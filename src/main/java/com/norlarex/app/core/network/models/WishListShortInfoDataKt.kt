/*
 * Copies a network short wish list into its domain form field by field, converting the preview
 * only when it is non-null.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.WishListShortInfo

fun WishListShortInfoData.from_WishListShortInfoData_to_WishListShortInfo() =
    WishListShortInfo(
        id = id,
        isFavorite = isFavorite,
        name = name,
        visibility = visibility,
        preview = preview?.from_FileInfoData_to_FileInfo()
    )
