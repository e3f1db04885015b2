/*
 * Serializable network model pairing an id with image file info and an optional index.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class FileInfoData(
    val id: Int,
    val fileInfo: ImageInfoData,
    val index: Int?
)
