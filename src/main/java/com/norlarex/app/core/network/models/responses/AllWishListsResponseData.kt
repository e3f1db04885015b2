/*
 * Serializable wrapper holding the list of wish-list entries from the network.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.WishListInfoData
import kotlinx.serialization.Serializable

@Serializable
data class AllWishListsResponseData(
    val lists: List<WishListInfoData>
)
