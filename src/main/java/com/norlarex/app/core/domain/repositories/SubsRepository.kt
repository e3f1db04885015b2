package com.norlarex.app.core.domain.repositories

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.domain.models.SubscriptionsResponse

/**
 * Methods acting on one user take a single id, while removeSubscriptions and removeSubscriber take
 * a list so several users are handled in one call. Request lists return SubscriptionsResponse and
 * searches return SearchInSubsResponse; both take a page number, and the searches also take an id
 * and a text.
 */
interface SubsRepository {

    /**
     * Отправить запрос на добавление в подписки
     */
    suspend fun createSubRequest(usersId: Int): ResultWrapper<Unit>

    /**
     *  Отозвать запрос на добавление в подписчики
     */
    suspend fun revokeSubscriptionRequest(usersId: Int): ResultWrapper<Unit>

    /**
     *  Список активных запросов в ПОДПИСКИ
     */
    suspend fun getSubscriptionsRequests(page: Int): ResultWrapper<SubscriptionsResponse>

    /**
     * Удалить пользователей из активных запросов подписок
     */
    suspend fun removeSubscriptions(usersIds: List<Int>): ResultWrapper<Unit>

    /**
     *  Список активных запросов в ПОДПИСЧИКИ
     */
    suspend fun getSubscriberRequests(page: Int): ResultWrapper<SubscriptionsResponse>

    /**
     * Принять заявку
     */
    suspend fun acceptSubscriber(usersId: Int): ResultWrapper<Unit>

    /**
     * Отклонить заявку
     */
    suspend fun rejectSubscriber(usersId: Int): ResultWrapper<Unit>

    /**
     * Удалить пользователей из активных запросов подписчики
     */
    suspend fun removeSubscriber(usersIds: List<Int>): ResultWrapper<Unit>

    /**
     *  Найти подписчика по строке текста
     */
    suspend fun searchInSubscribers(
        id: Int,
        text: String,
        page: Int
    ): ResultWrapper<SearchInSubsResponse>

    /**
     *  Найти подписки по строке текста
     */
    suspend fun searchInSubscriptions(
        id: Int,
        text: String,
        page: Int
    ): ResultWrapper<SearchInSubsResponse>
}
