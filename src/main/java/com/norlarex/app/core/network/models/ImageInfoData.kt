/*
 * Serializable network form of an image: a key plus its size versions.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageInfoData(
    val key: String,
    val versions: ImageVersionsData
)
