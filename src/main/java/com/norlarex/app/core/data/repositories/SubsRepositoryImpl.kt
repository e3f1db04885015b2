/*
 * Implements the subscription repository by forwarding each operation to SubsAPI inside the base
 * class's safeApiCall or safeApiCallUnit, so every method returns a ResultWrapper. Search and
 * request-list methods convert the network response data to domain models on success and hand
 * failures back unchanged. Mutating methods build a request body from the given ids and return
 * ResultWrapper<Unit>. The only state is the injected API, and the Json instance goes to the base
 * class.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.SearchInSubsResponse
import com.norlarex.app.core.domain.models.SubscriptionsResponse
import com.norlarex.app.core.domain.repositories.SubsRepository
import com.norlarex.app.core.network.apis.SubsAPI
import com.norlarex.app.core.network.models.requests.IdRequest
import com.norlarex.app.core.network.models.requests.UserIdListRequest
import com.norlarex.app.core.network.models.responses.from_SearchInSubsResponseData_to_SearchInSubsResponse
import com.norlarex.app.core.network.models.responses.from_SubscriptionsResponseData_to_SubscriptionsResponse
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The json parameter is not a property; it is only passed to the BaseBackendApi constructor.
 */
class SubsRepositoryImpl @Inject constructor(
    private val subsAPI: SubsAPI,
    json: Json
) : BaseBackendApi(json), SubsRepository {
    override suspend fun searchInSubscribers(
        id: Int,
        text: String,
        page: Int
    ): ResultWrapper<SearchInSubsResponse> {
        val result = safeApiCall {
            subsAPI.searchInSubscribers(id, text, page)
        }
        // The when covers both ResultWrapper cases, so only a Success is converted, and a Failure
        // is returned as is, with no conversion.
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.value.from_SearchInSubsResponseData_to_SearchInSubsResponse())
            is ResultWrapper.Failure -> result
        }
    }

    override suspend fun searchInSubscriptions(
        id: Int,
        text: String,
        page: Int
    ): ResultWrapper<SearchInSubsResponse> {
        val result = safeApiCall {
            subsAPI.searchInSubscriptions(id, text, page)
        }
        // Same pattern as searchInSubscribers against the subscriptions endpoint, giving the same
        // SearchInSubsResponse model.
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.value.from_SearchInSubsResponseData_to_SearchInSubsResponse())
            is ResultWrapper.Failure -> result
        }
    }

    override suspend fun removeSubscriber(usersIds: List<Int>): ResultWrapper<Unit> {
        // The request is built inside the lambda, so it is created only when the wrapped call
        // runs.
        return safeApiCallUnit {
            val request = UserIdListRequest(usersIds)
            subsAPI.removeSubscriber(request)
        }
    }

    /**
     * The id list is passed through as given; empty lists and duplicate ids are not filtered here.
     */
    override suspend fun removeSubscriptions(usersIds: List<Int>): ResultWrapper<Unit> {
        return safeApiCallUnit {
            val request = UserIdListRequest(usersIds)
            subsAPI.removeSubscriptions(request)
        }
    }

    override suspend fun createSubRequest(usersId: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            // IdRequest takes a Long, so the Int id is widened; every Int fits, for example 42
            // becomes 42L.
            val request = IdRequest(usersId.toLong())
            subsAPI.createSubRequest(request)
        }
    }

    override suspend fun acceptSubscriber(usersId: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            val request = IdRequest(usersId.toLong())
            subsAPI.acceptSubscriber(request)
        }
    }

    override suspend fun rejectSubscriber(usersId: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            // Unlike acceptSubscriber, this passes the raw Int id to the API without wrapping it
            // in an IdRequest.
            subsAPI.rejectSubscriber(usersId)
        }
    }

    override suspend fun revokeSubscriptionRequest(usersId: Int): ResultWrapper<Unit> {
        return safeApiCallUnit {
            val request = IdRequest(usersId.toLong())
            subsAPI.revokeSubscriptionRequest(request)
        }
    }

    override suspend fun getSubscriberRequests(page: Int): ResultWrapper<SubscriptionsResponse> {
        val result = safeApiCall {
            subsAPI.getSubscriberRequests(page)
        }
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                result.value.from_SubscriptionsResponseData_to_SubscriptionsResponse()
            )
            is ResultWrapper.Failure -> result
        }
    }

    /**
     * Uses the same SubscriptionsResponse conversion as getSubscriberRequests, but for the
     * subscriptions-side request list.
     */
    override suspend fun getSubscriptionsRequests(page: Int): ResultWrapper<SubscriptionsResponse> {
        val result = safeApiCall {
            subsAPI.getSubscriptionsRequests(page)
        }
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.value.from_SubscriptionsResponseData_to_SubscriptionsResponse())
            is ResultWrapper.Failure -> result
        }
    }
}
