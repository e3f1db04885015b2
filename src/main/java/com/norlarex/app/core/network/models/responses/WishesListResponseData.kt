/*
 * Serializable network form of a list of short wish entries.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.WishShortInfoData
import kotlinx.serialization.Serializable

@Serializable
data class WishesListResponseData(
    val wishes: List<WishShortInfoData>
)
