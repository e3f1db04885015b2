/*
 * Retrofit endpoints for the FAQ, feedback titles and sending, and paged notifications with read
 * marking. Paths starting with a slash resolve against the host root and ignore any path in the
 * base URL, unlike service/faq, which is appended to it.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.network.models.FeedbackTitlesResponseData
import com.norlarex.app.core.network.models.requests.FeedbackRequest
import com.norlarex.app.core.network.models.requests.IdRequest
import com.norlarex.app.core.network.models.responses.FaqResponseData
import com.norlarex.app.core.network.models.responses.NotificationListResponseDTOData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ServiceAPI {
    /**
     * A null language leaves the lg parameter out of the URL.
     */
    @GET("service/faq")
    suspend fun getFaq(@Query("lg") language: String?): FaqResponseData

    @GET("/service/callback")
    suspend fun getFeedbackTitles(@Query("lg") language: String?): FeedbackTitlesResponseData

    @POST("/service/callback")
    @Headers("Accept: */*")
    suspend fun sendFeedback(@Body body: FeedbackRequest): Response<Unit>

    /**
     * Every call sends api=1 unless the caller passes another value, and page selects which slice
     * of notifications comes back.
     */
    @GET("/service/notifications")
    suspend fun getNotifications(@Query("page") page: Int, @Query("api") api: Int = 1): NotificationListResponseDTOData

    @Headers("Accept: */*")
    @PUT("/service/notifications/read")
    suspend fun setNotificationRead(@Body idRequest: IdRequest): Response<Unit>

    @GET("/service/notifications/read/subscriptions")
    @Headers("Accept: */*")
    suspend fun notificationOfSubscriptionsRead(): Response<Unit>
}
