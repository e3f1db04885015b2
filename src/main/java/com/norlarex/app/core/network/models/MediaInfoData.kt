/*
 * Serializable network model of a media item with an ID, an image and an optional index.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaInfoData(
    val id: Int,
    val imageInfo: ImageInfoData,
    val index: Int?,
) {
    /**
     * Copies the ID, the image and the nullable index unchanged into a FileInfoData.
     */
    fun toFileInfo(): FileInfoData = FileInfoData(
        id = id,
        fileInfo = imageInfo,
        index = index,
    )
}
