/*
 * Serializable set of three string versions of one image.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageVersionsData(
    val big: String,
    val medium: String,
    val small: String
)
