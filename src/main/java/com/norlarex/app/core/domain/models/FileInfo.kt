package com.norlarex.app.core.domain.models

import java.io.Serializable

/**
 * A media file that the server knows by id; index orders the images of a wish.
 */
data class FileInfo(
    val id: Int,
    val fileInfo: ImageInfo,
    val index: Int?
) : Serializable
