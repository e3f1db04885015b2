/*
 * Serializable network model that pairs a display name with a link string.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class LinkInfoData(
    val name: String,
    val link: String
)
