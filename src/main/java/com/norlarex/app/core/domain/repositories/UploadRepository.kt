/*
 * Uploads one local file as media of a given type and returns its MediaInfo.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.MediaInfo
import com.norlarex.app.core.domain.models.MediaType
import java.io.File

interface UploadRepository {
    /**
     * fileName defaults to null, so callers may leave it out.
     */
    suspend fun uploadMedia(
        type: MediaType,
        file: File,
        fileName: String? = null
    ): ResultWrapper<MediaInfo>
}
