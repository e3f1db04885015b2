/*
 * Serializable network model of a short wish summary, with an optional preview file and an
 * optional booker id.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.WishStatus
import kotlinx.serialization.Serializable

@Serializable
data class WishShortInfoData (
    val id: Int,
    val name: String,
    val preview: FileInfoData?,
    val status: WishStatus,
    val favorite: Boolean,
    val booker: Int?,
)
