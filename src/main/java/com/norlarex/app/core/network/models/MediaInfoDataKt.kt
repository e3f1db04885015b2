/*
 * Maps media items between the network MediaInfoData and the domain MediaInfo in both directions.
 */
@file:JvmName("MediaInfoDataKt")

package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.MediaInfo

fun MediaInfoData.from_MediaInfoData_to_MediaInfo(): MediaInfo {
    // The nested image goes through its own converter, while the ID and the nullable index pass
    // through unchanged.
    return MediaInfo(
        id = this.id,
        imageInfo = this.imageInfo.from_ImageInfoData_toImageInfo(),
        index = this.index

    )
}

fun MediaInfo.from_MediaInfo_to_MediaInfoData(): MediaInfoData {
    return MediaInfoData(
        id = this.id,
        imageInfo = this.imageInfo.from_ImageInfo_toImageInfoData(),
        index = this.index

    )
}
