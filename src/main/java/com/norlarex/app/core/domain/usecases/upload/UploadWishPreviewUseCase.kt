/*
 * Uploads a file as wish preview media through the upload repository, tagged with the wish media
 * type, and returns the repository's result unchanged.
 */
package com.norlarex.app.core.domain.usecases.upload

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.MediaInfo
import com.norlarex.app.core.domain.models.MediaType
import com.norlarex.app.core.domain.repositories.UploadRepository
import java.io.File
import javax.inject.Inject

class UploadWishPreviewUseCase @Inject constructor(
    private val uploadRepository: UploadRepository
) {
    /**
     * No filename is passed, so the repository's default value for that parameter applies.
     */
    suspend fun execute(file: File): ResultWrapper<MediaInfo> {
        return uploadRepository.uploadMedia(MediaType.WISH, file)
    }
}
