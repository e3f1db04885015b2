/*
 * Reads FAQ, notifications and feedback titles, and sends feedback and read marks, through
 * ServiceAPI, returning every outcome as a ResultWrapper. Each call runs inside safeApiCall or
 * safeApiCallUnit, inherited from BaseBackendApi, which is built with the injected Json. For
 * queries, a Success has its value converted into the type the interface promises, while a Failure
 * is returned as the same object unchanged. Calls without a response body use safeApiCallUnit and
 * yield ResultWrapper<Unit>.
 */
package com.norlarex.app.core.data.repositories

import com.norlarex.app.core.data.BaseBackendApi
import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.FaqResponse
import com.norlarex.app.core.domain.models.FeedbackTitle
import com.norlarex.app.core.domain.repositories.ServiceRepository
import com.norlarex.app.core.network.apis.ServiceAPI
import com.norlarex.app.core.network.models.NotificationListResponseDTO
import com.norlarex.app.core.network.models.requests.FeedbackRequest
import com.norlarex.app.core.network.models.requests.IdRequest
import com.norlarex.app.core.network.models.responses.from_FaqResponseData_to_FaqResponse

import javax.inject.Inject

import kotlinx.serialization.json.Json

class ServiceRepositoryImpl @Inject constructor(
    private val serviceAPI: ServiceAPI,
    json: Json
) : ServiceRepository, BaseBackendApi(json) {
    /**
     * The when lists only Success and Failure with no else branch, so these are all the cases that
     * can reach here.
     */
    override suspend fun getFaq(language: String): ResultWrapper<FaqResponse> = when (
        val faqResponseResponse = safeApiCall {
            serviceAPI.getFaq(
                language,
            )
        }
    ) {
        is ResultWrapper.Success -> ResultWrapper.Success(faqResponseResponse.value.from_FaqResponseData_to_FaqResponse())
        is ResultWrapper.Failure -> faqResponseResponse
    }

    override suspend fun getNotifications(page: Int): ResultWrapper<NotificationListResponseDTO> = when (
        val notificationListResponseDTO = safeApiCall {
            serviceAPI.getNotifications(page)
        }
    ) {
        is ResultWrapper.Success -> ResultWrapper.Success(notificationListResponseDTO.value.to_NotificationListResponseDTO())
        is ResultWrapper.Failure -> notificationListResponseDTO
    }

    /**
     * The three arguments go into one FeedbackRequest body; title travels as an Int, not as text.
     */
    override suspend fun sendFeedback(email: String, text: String, title: Int): ResultWrapper<Unit> =
        safeApiCallUnit { serviceAPI.sendFeedback(FeedbackRequest(email, text, title)) }

    override suspend fun getFeedbackTitles(language: String): ResultWrapper<List<FeedbackTitle>> =
        when (val feedbackTitlesResponse = safeApiCall {
            serviceAPI.getFeedbackTitles(
                language,
            )
        }) {
            is ResultWrapper.Success ->
                ResultWrapper.Success(feedbackTitlesResponse.value.to_FeedbackTitles())
            is ResultWrapper.Failure -> feedbackTitlesResponse
        }

    override suspend fun setNotificationRead(id: Long): ResultWrapper<Unit> = safeApiCallUnit {
        serviceAPI.setNotificationRead(
            IdRequest(id)
        )
    }

    override suspend fun notificationOfSubscriptionsRead(): ResultWrapper<Unit> = safeApiCallUnit {
        serviceAPI.notificationOfSubscriptionsRead()
    }
}
