/*
 * Holds the lists screen's wishlists, the owner's nickname and whether they're the current user.
 */
package com.norlarex.app.ui.profile.lists

import com.norlarex.app.core.domain.models.WishListInfo

data class OtherListsData(
    val lists: List<WishListInfo> = emptyList(),
    val nickname: String? = "",
    val isMine: Boolean = false
)
