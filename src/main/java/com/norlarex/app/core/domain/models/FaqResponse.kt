/*
 * Wraps a list of Faq entries, each with a position, title and text.
 */
package com.norlarex.app.core.domain.models

data class FaqResponse(
    val faq: List<Faq>
)

data class Faq(
    val position: Int,
    val title: String,
    val text: String
)
