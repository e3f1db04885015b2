package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.Author
import com.norlarex.app.core.domain.models.WishInfo

fun AuthorData.toAuthor() = Author(id, nickname, fullName)

/**
 * Empty links become null, and price becomes two-decimal text, e.g. 12.5 gives "12.50", using the
 * default locale's decimal separator.
 */
fun WishInfoData.from_WishInfoData_to_WishInfo() = WishInfo(
    id = id,
    name = name,
    previews = previews.map { it.from_FileInfoData_to_FileInfo() },
    booker = booker?.from_UserInfoData_to_UserInfo(),
    comment = comment,
    isFavorite = favorite,
    link = if (link.isNullOrEmpty()) null else link,
    referralLink = if (referralLink.isNullOrEmpty()) null else referralLink,
    list = list,
    status = status,
    price = price?.format(2),
    user = user,
    author = author?.toAuthor()
)

// Formats the number with a fixed count of decimal places.
fun Double.format(digits: Int) = "%.${digits}f".format(this)
