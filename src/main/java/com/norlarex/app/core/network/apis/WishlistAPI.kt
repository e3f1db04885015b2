/*
 * Declares the wish-list endpoints for Retrofit. Reads decode JSON into their return types and
 * throw HttpException on a non-2xx status. Writes return Response<Unit>, so a failure comes back
 * as a value to check. Creating and updating share one WishListRequest body.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.network.models.WishListInfoData
import com.norlarex.app.core.network.models.requests.AddWishToHiddenListRequest
import com.norlarex.app.core.network.models.requests.AddWishToListRequest
import com.norlarex.app.core.network.models.requests.WishListRequest
import com.norlarex.app.core.network.models.responses.AllWishListsResponseData
import com.norlarex.app.data.models.responses.AllDataResponseForCalendar
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Wish lists: a user's lists page by page (from 1), one list by id or a user's main list, the share
 * link, and the dated lists of a month (1 to 12) for the calendar.
 */
interface WishlistAPI {
    /**
     * Both userId and page are required query parameters.
     */
    @GET("wishlist/user")
    suspend fun getAllWishListsByUser(@Query("userId") userId: Int, @Query("page") page: Int): AllWishListsResponseData

    /**
     * Either argument may be null, and a null one is left out of the URL; an id of null with
     * userId 7 requests wishlist?userId=7.
     */
    @GET("wishlist")
    suspend fun getWishListById(@Query("id") wishListId: Int?, @Query("userId") userId: Int?): WishListInfoData

    /**
     * Only the JSON converter is installed, so the link is decoded as a JSON string value.
     */
    @GET("wishlist/link")
    suspend fun getWishListLinkById(@Query("id") wishListId: Int): String

    /**
     * Both month and year are sent as required query parameters.
     */
    @GET("wishlist/calendar")
    suspend fun getAllWishListsByMonth(@Query("month") month: Int, @Query("year") year: Int): AllDataResponseForCalendar

    /**
     * Returns the list as the server stored it, with its id.
     */
    @POST("wishlist")
    suspend fun createWishList(@Body body: WishListRequest): WishListInfoData

    /**
     * Takes the same body type as createWishList; the id in it picks the list to change.
     */
    @PUT("wishlist")
    @Headers("Accept: */*")
    suspend fun updateWishList(@Body body: WishListRequest): Response<Unit>

    /**
     * A non-2xx status shows only in the returned Response.
     */
    @DELETE("wishlist")
    @Headers("Accept: */*")
    suspend fun removeMyWishList(@Query("id") wishListId: Int): Response<Unit>

    /**
     * The wish and list ids travel in the body, not in the query.
     */
    @PUT("wishlist/add")
    @Headers("Accept: */*")
    suspend fun addWishToList(@Body body: AddWishToListRequest): Response<Unit>

    /**
     * Takes the same Response<Unit> contract as addWishToList, on the hidden-list path.
     */
    @PUT("wishlist/hidden/add")
    @Headers("Accept: */*")
    suspend fun addWishToHiddenList(@Body body: AddWishToHiddenListRequest): Response<Unit>
}
