package com.norlarex.app.core.network.models.responses

import kotlinx.serialization.Serializable

/**
 * Модель данных одного вопроса и ответа из FAQ
 */
@Serializable
data class FaqData(
    val position: Int,
    val title: String,
    val text: String
)
