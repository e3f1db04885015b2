package com.norlarex.app.core.network.models.responses

import kotlinx.serialization.Serializable

/**
 * Модель данных для получения списка вопросов и ответов по FAQ
 */
@Serializable
data class FaqResponseData(
    val faq: List<FaqData>,
)
