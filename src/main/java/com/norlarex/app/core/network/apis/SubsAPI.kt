/*
 * Retrofit endpoints for both sides of follow relations: incoming subscriber requests and outgoing
 * subscriptions, with paging, accept, reject, remove, revoke, search and creation. Single targets
 * go in an IdRequest body and bulk removals in a UserIdListRequest, while reject and the searches
 * pass userId as a query parameter. Status-only calls return Response<Unit>, so HTTP errors
 * surface through isSuccessful rather than as exceptions.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.network.models.requests.IdRequest
import com.norlarex.app.core.network.models.requests.UserIdListRequest
import com.norlarex.app.core.network.models.responses.SearchInSubsResponseData
import com.norlarex.app.core.network.models.responses.SubscriptionsResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Lists and searches fetch one page per call and take the page number each time. The searches also
 * take userId and name, which Retrofit URL-encodes as query values. The two removal endpoints use
 * PUT with a list body, so several users can be dropped in one request.
 */
interface SubsAPI {

    //получить список всех пользовательских подписчиков
    @GET("subscriber/requests")
    suspend fun getSubscriberRequests(@Query("page") page: Int): SubscriptionsResponseData

    //получить список всех пользовательских подписок
    @GET("subscription/requests")
    suspend fun getSubscriptionsRequests(@Query("page") page: Int): SubscriptionsResponseData


    //принять рекуест на подписку
    @PUT("subscriber/accept")
    @Headers("Accept: */*")
    suspend fun acceptSubscriber(@Body body: IdRequest): Response<Unit>

    //удалить рекуест на подписчика
    @DELETE("subscriber/reject")
    @Headers("Accept: */*")
    suspend fun rejectSubscriber(@Query("userId") userId: Int): Response<Unit>

    //удалить подписчика/ов
    @PUT("subscriber/remove")
    @Headers("Accept: */*")
    suspend fun removeSubscriber(@Body body: UserIdListRequest): Response<Unit>

    //удалить подписку/ки
    @PUT("subscription/remove")
    @Headers("Accept: */*")
    suspend fun removeSubscriptions(@Body body: UserIdListRequest): Response<Unit>

    //отозвать запрос на подписку
    @PUT("subscription/revoke")
    @Headers("Accept: */*")
    suspend fun revokeSubscriptionRequest(@Body body: IdRequest): Response<Unit>

    //найти в подписках
    @GET("subscription/search")
    suspend fun searchInSubscriptions(@Query("userId") userId: Int, @Query("name") name: String, @Query("page") page: Int): SearchInSubsResponseData

    //найти в подписчики
    @GET("subscriber/search")
    suspend fun searchInSubscribers(@Query("userId") userId: Int, @Query("name") name: String, @Query("page") page: Int): SearchInSubsResponseData

    //создать запрос на подписку
    @POST("subscribe")
    @Headers("Accept: */*")
    suspend fun createSubRequest(@Body body: IdRequest): Response<Unit>
}
