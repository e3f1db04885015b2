/*
 * Serializable minimum build ids for each platform; absent fields decode as 0.
 */
package com.norlarex.app.core.network.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class UpdateData(
    val androidMinBuildId: Long = 0L,
    val iosMinBuildId: Long = 0L
)
