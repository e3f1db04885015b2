/*
 * Uploads an image file as one multipart part: it picks a file name, decodes the file to a bitmap,
 * re-encodes it as JPEG and sends it through UploadAPI inside the inherited safeApiCall. A
 * successful response is mapped to the domain MediaInfo, and a Failure is returned unchanged.
 */
package com.norlarex.app.core.data.repositories

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.MediaInfo
import com.norlarex.app.core.domain.models.MediaType
import com.norlarex.app.core.domain.repositories.UploadRepository
import com.norlarex.app.core.network.apis.UploadAPI
import com.norlarex.app.core.network.extensions.getFileName
import com.norlarex.app.core.network.models.from_MediaInfoData_to_MediaInfo

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadRepositoryImpl @Inject constructor(
    private val uploadAPI: UploadAPI,
    json: Json,
) : BaseBackendApi(json), UploadRepository {

    override suspend fun uploadMedia(
        type: MediaType,
        file: File,
        fileName: String?
    ): ResultWrapper<MediaInfo> {

        // A non-null fileName always wins; otherwise WISH uses the getFileName extension and every
        // other type uses File.name.
        val filename = fileName ?: if (type == MediaType.WISH) {
            file.getFileName()
        } else {
            file.name
        }

        // The image is always re-encoded as JPEG before upload
        val img = BitmapFactory.decodeFile(file.absolutePath)
            ?: return ResultWrapper.Failure("media.media_is_not_valid")
        val bos = ByteArrayOutputStream()
        // Quality is 90 on the 0–100 scale, and the bytes are always JPEG, so the content type
        // below is fixed to image/jpeg whatever the source format was.
        img.compress(Bitmap.CompressFormat.JPEG, 90, bos)
        val bmpData = bos.toByteArray()

        val requestFile = bmpData.toRequestBody("image/jpeg".toMediaType())
        // The part goes under form field "file" with the chosen filename, whose extension need not
        // match the JPEG bytes.
        val body = MultipartBody.Part.createFormData(
            name = "file",
            filename = filename,
            body = requestFile
        )

        return when (val result = safeApiCall {
            uploadAPI.uploadMedia(type, body)
        }) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.value.from_MediaInfoData_to_MediaInfo())
            is ResultWrapper.Failure -> result
        }
    }
}
