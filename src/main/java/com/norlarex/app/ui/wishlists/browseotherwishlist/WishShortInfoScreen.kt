/*
 * Screen model of a wish row, carrying the isBlocked and isBooked flags beside the domain fields.
 */
package com.norlarex.app.ui.wishlists.browseotherwishlist

import com.norlarex.app.core.domain.models.FileInfo
import com.norlarex.app.core.domain.models.WishShortInfo
import com.norlarex.app.core.domain.models.WishStatus

data class WishShortInfoScreen(
    val id: Int,
    val name: String,
    val preview: FileInfo?,
    val status: WishStatus,
    val favorite: Boolean,
    val booker: Int?,
    val isBlocked: Boolean,
    val isBooked: Boolean,
) {
    /**
     * Converts back to the domain model, dropping isBlocked and isBooked, so a round trip loses
     * both flags.
     */
    fun toWishShortInfo() = WishShortInfo(
        id = id, name = name, preview = preview, status = status, favorite = favorite, booker = booker
    )
}
