/*
 * Submits feedback by passing the email, text and numeric title to ServiceRepository.sendFeedback
 * in that order and returning its result as is.
 */
package com.norlarex.app.core.domain.usecases.service

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.repositories.ServiceRepository
import javax.inject.Inject

class SendFeedbackUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository
) {
    suspend fun execute(email: String, text: String, title: Int): ResultWrapper<Unit> =
        serviceRepository.sendFeedback(email, text, title)
}
