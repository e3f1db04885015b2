/*
 * Declares support and notification calls: feedback sending with its titles, an FAQ fetched per
 * language, notifications fetched per page, and marking notifications read. getNotifications
 * returns a network-layer DTO, while the other results are domain models or Unit.
 */
package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.FaqResponse
import com.norlarex.app.core.domain.models.FeedbackTitle
import com.norlarex.app.core.network.models.NotificationListResponseDTO

interface ServiceRepository {
    suspend fun sendFeedback(email: String, text: String, title: Int): ResultWrapper<Unit>
    suspend fun getFeedbackTitles(language: String): ResultWrapper<List<FeedbackTitle>>
    /**
     * Notification ids are Long, while the ids in the other repositories are Int.
     */
    suspend fun setNotificationRead(id: Long): ResultWrapper<Unit>
    suspend fun getNotifications(page: Int): ResultWrapper<NotificationListResponseDTO>
    suspend fun getFaq(language: String): ResultWrapper<FaqResponse>
    suspend fun notificationOfSubscriptionsRead(): ResultWrapper<Unit>
}
