/*
 * Converts file records between network and domain models in both directions, copying id and index
 * and handing the nested image data to the image mappers.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.FileInfo

internal fun FileInfoData.from_FileInfoData_to_FileInfo() =
    FileInfo(
        id = this.id,
        fileInfo = this.fileInfo.from_ImageInfoData_toImageInfo(),
        index = this.index
    )

internal fun FileInfo.from_FileInfo_to_FileInfoData() =
    FileInfoData(
        id = this.id,
        fileInfo = this.fileInfo.from_ImageInfo_toImageInfoData(),
        index = this.index
    )
