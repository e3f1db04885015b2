/*
 * Serializable wrapper that holds a list of wishes and compares by value.
 */
package com.norlarex.app.ui.wishlists.createwishlist.addwishes

import com.norlarex.app.core.domain.models.WishShortInfo
import java.io.Serializable

data class SelectedWishes(
    val wishes: List<WishShortInfo>
) : Serializable
