/*
 * Serializable media entry that toFileInfo copies, with the same id, image and nullable index,
 * into a FileInfo.
 */
package com.norlarex.app.core.domain.models

import java.io.Serializable

data class MediaInfo(
	val id: Int,
	val imageInfo: ImageInfo,
	val index: Int?
) : Serializable {
	fun toFileInfo(): FileInfo {
		return FileInfo(id, imageInfo, index)
	}
}
