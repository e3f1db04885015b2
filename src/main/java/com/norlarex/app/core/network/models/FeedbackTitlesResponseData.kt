/*
 * Serializable feedback title list that converts into domain FeedbackTitle objects.
 */
package com.norlarex.app.core.network.models

import com.norlarex.app.core.domain.models.FeedbackTitle
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackTitlesResponseData(
    val titles: List<FeedbackTitleData>
) {
    /**
     * Keeps the input order; an empty titles list gives an empty result.
     */
    fun to_FeedbackTitles(): List<FeedbackTitle> = titles.map { FeedbackTitle(it.id, it.title) }
}
