/*
 * Serializable upload result that pairs an integer id with image info; neither field has a
 * default, so both must be present when decoding.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.network.models.ImageInfoData
import kotlinx.serialization.Serializable

@Serializable
data class UploadFileResponse(
    val id: Int,
    val imageInfo: ImageInfoData
)
