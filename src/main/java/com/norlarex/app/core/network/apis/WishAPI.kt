/*
 * Retrofit turns each suspend method into a request against the Retrofit base URL. Methods that
 * return a data type decode the JSON body and throw Retrofit's HttpException on a non-2xx status.
 * Methods that return Response<Unit> ignore the body and report failure only through the Response,
 * so their callers must check isSuccessful.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.network.models.WishInfoData
import com.norlarex.app.core.network.models.requests.CreateWishRequest
import com.norlarex.app.core.network.models.requests.DropWishStatusRequest
import com.norlarex.app.core.network.models.requests.UpdateWishRequest
import com.norlarex.app.core.network.models.requests.UpdateWishStatusRequest
import com.norlarex.app.core.network.models.responses.WishCreationResponseData
import com.norlarex.app.core.network.models.responses.WishesListResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * My wishes and the statuses of others'. Pages start at 1; name narrows a list by name.
 */
interface WishAPI {
    /**
     * On success the created wish comes back as WishCreationResponseData.
     */
    @POST("wish")
    suspend fun createWish(@Body request: CreateWishRequest): WishCreationResponseData

    /**
     * The Accept header tells the server any content type will do, since no body is read.
     */
    @PUT("wish")
    @Headers("Accept: */*")
    suspend fun updateWish(@Body request: UpdateWishRequest): Response<Unit>

    /**
     * The id goes in the query string, so id 5 requests wish?id=5.
     */
    @GET("wish")
    suspend fun getWishById(@Query("id") id: Int): WishInfoData

    // moves the wish to the archive
    @DELETE("wish")
    @Headers("Accept: */*")
    suspend fun removeMyWish(@Query("id") id: Int): Response<Unit>

    /**
     * Takes the same id-in-query shape as removeMyWish, but as a PUT on wish/restore.
     */
    @PUT("wish/restore")
    @Headers("Accept: */*")
    suspend fun restoreMyWish(@Query("id") id: Int): Response<Unit>

    /**
     * Shares its path with removeFromFavorites; only the HTTP method (PUT here, DELETE there)
     * tells the two apart.
     */
    @PUT("wish/favorite")
    @Headers("Accept: */*")
    suspend fun addToFavorites(@Query("id") id: Int): Response<Unit>

    @DELETE("wish/favorite")
    @Headers("Accept: */*")
    suspend fun removeFromFavorites(@Query("id") id: Int): Response<Unit>

    /**
     * The new status and the wish id travel in the JSON body, not in the query.
     */
    @PUT("wish/status")
    @Headers("Accept: */*")
    suspend fun setWishStatus(@Body request: UpdateWishStatusRequest): Response<Unit>

    /**
     * The body carries only the wish id, with no status.
     */
    @PUT("wish/status/drop")
    @Headers("Accept: */*")
    suspend fun dropWishStatus(@Body request: DropWishStatusRequest): Response<Unit>

    @GET("wish/my")
    suspend fun getAllMyWishes(@Query("page") page: Int, @Query("name") name: String?): WishesListResponseData

    // my wishes that others booked
    @GET("wish/booked")
    suspend fun getAllMyWishesBooked(@Query("page") page: Int, @Query("name") name: String?): WishesListResponseData

    // the wishes of others that I booked
    @GET("wish/book")
    suspend fun getAllMyWishesBook(@Query("page") page: Int, @Query("name") name: String?): WishesListResponseData

    /**
     * Takes the same page and name rules as the other list calls, on the archive path.
     */
    @GET("wish/archive")
    suspend fun getMyWishesArchive(@Query("page") page: Int, @Query("name") name: String?): WishesListResponseData
}
