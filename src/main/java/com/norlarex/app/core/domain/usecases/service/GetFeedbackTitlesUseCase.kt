/*
 * Loads the feedback titles for a language through ServiceRepository.getFeedbackTitles, handing
 * back the list inside the same ResultWrapper the repository returns.
 */
package com.norlarex.app.core.domain.usecases.service

import com.norlarex.app.core.domain.ResultWrapper
import com.norlarex.app.core.domain.models.FeedbackTitle
import com.norlarex.app.core.domain.repositories.ServiceRepository
import javax.inject.Inject

class GetFeedbackTitlesUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository
) {
    suspend fun execute(language: String): ResultWrapper<List<FeedbackTitle>> =
        serviceRepository.getFeedbackTitles(language)
}
