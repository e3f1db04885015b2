package com.norlarex.app.core.domain.models

import java.io.Serializable

/**
 * A whole wish; list is the id of the list it stands in, user the id of its owner.
 */
data class WishInfo(
    val id: Int,
    val name: String,
    val previews: List<FileInfo>,
    val booker: UserInfo?,
    val comment: String?,
    val favorite: Boolean,
    val link: String?,
    val referralLink: String?,
    val list: Int?,
    val status: WishStatus,
    val price: String?,
    val user: Int,
    val author: Author?
) : Serializable
