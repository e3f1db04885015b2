/*
 * Uploads one media file as a multipart POST, with the media type sent as a query parameter, and
 * returns the server's MediaInfoData.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.domain.models.MediaType
import com.norlarex.app.core.network.models.MediaInfoData
import okhttp3.MultipartBody
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UploadAPI {
    /**
     * A null type leaves the query parameter out of the URL.
     */
    @Multipart
    @POST("user/media/upload")
    @Headers("Accept: */*")
    suspend fun uploadMedia(
        @Query("type") type: MediaType?,
        @Part file: MultipartBody.Part?
    ): MediaInfoData
}
