/*
 * Uploads a file as avatar media by handing it to the upload repository with the avatar media type
 * and returning the repository's result wrapper unchanged.
 */
package com.norlarex.app.core.domain.usecases.upload

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.MediaInfo
import com.norlarex.app.core.domain.models.MediaType
import com.norlarex.app.core.domain.repositories.UploadRepository
import java.io.File
import javax.inject.Inject

class UploadAvatarUseCase @Inject constructor(
    private val uploadRepository: UploadRepository
) {
    /**
     * A null filename is passed through as is, so the repository decides how to name it.
     */
    suspend fun execute(file: File, filename: String? = null): ResultWrapper<MediaInfo> {
        return uploadRepository.uploadMedia(MediaType.AVATAR, file, filename)
    }
}
