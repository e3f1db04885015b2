/*
 * Turns a server wish into the domain WishInfo. Previews, booker and author each go through their
 * own mapper, and null or empty links both become null. The numeric price becomes a string with
 * two decimals.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.Author
import com.norlarex.app.core.domain.models.WishInfo
import com.norlarex.app.core.domain.models.WishStatus
import kotlinx.serialization.Serializable

/**
 * A whole wish as the server gives it; price is a number.
 */
@Serializable
data class WishInfoData(
    val id: Int,
    val name: String,
    val previews: List<FileInfoData>,
    val booker: UserInfoData?,
    val comment: String?,
    val favorite: Boolean,
    val link: String?,
    val referralLink: String?,
    val list: Int?,
    val status: WishStatus,
    val price: Double?,
    val user: Int,
    val author: AuthorData?
)

/**
 * Passes id, nickname and fullName by position, so their order must match the Author constructor's
 * parameters.
 */
fun AuthorData.toAuthor() = Author(id, nickname, fullName)

/**
 * A price of 5.5 becomes "5.50" through format(2). String.format with no locale uses the default
 * one, so the decimal separator may be a comma.
 */
fun WishInfoData.from_WishInfoData_to_WishInfo() = WishInfo(
    id = id,
    name = name,
    previews = previews.map { it.from_FileInfoData_to_FileInfo() },
    booker = booker?.from_UserInfoData_to_UserInfo(),
    comment = comment,
    favorite = favorite,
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
