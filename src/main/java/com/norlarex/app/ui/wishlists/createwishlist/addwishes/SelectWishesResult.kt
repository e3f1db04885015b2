/*
 * Serializable result that carries the chosen wishes back from the selection screen.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

import com.norlarex.app.core.domain.models.WishShortInfo
import java.io.Serializable

data class SelectWishesResult(
    val wishes: List<WishShortInfo>
) : Serializable
