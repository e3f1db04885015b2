/*
 * Serializable FAQ list, plus extension functions that copy it and each question field by field
 * between the network and domain models, in both directions.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.Faq
import com.norlarex.app.core.domain.models.FaqResponse
import kotlinx.serialization.Serializable

/**
 * Модель данных для получения списка вопросов и ответов по FAQ
 */
@Serializable
data class FaqResponseData(
    val faq: List<FaqData>,
)

/**
 * List order is kept and position values are copied unchanged, so an empty list maps to an empty
 * list.
 */
fun FaqResponseData.from_FaqResponseData_to_FaqResponse() = FaqResponse(
    faq = this.faq.map { it.from_FaqData_to_Faq() }
)

fun FaqResponse.from_FaqResponse_to_FaqResponseData() = FaqResponseData(
    faq = this.faq.map { it.from_Faq_to_FaqData() }
)

fun FaqData.from_FaqData_to_Faq(): Faq =
    Faq(
        position,
        title,
        text
    )

fun Faq.from_Faq_to_FaqData(): FaqData =
    FaqData(
        position,
        title,
        text
    )
