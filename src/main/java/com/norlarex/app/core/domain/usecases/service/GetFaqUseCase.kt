/*
 * Fetches FAQ content for the given language by passing it to ServiceRepository.getFaq and
 * returning that call's ResultWrapper without any extra processing.
 */
package com.norlarex.app.core.domain.usecases.service

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.FaqResponse
import com.norlarex.app.core.domain.repositories.ServiceRepository
import javax.inject.Inject

class GetFaqUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository
) {
    suspend fun execute(language: String): ResultWrapper<FaqResponse> =
        serviceRepository.getFaq(language)
}
