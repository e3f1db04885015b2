/*
 * Pairs a feedback title with its numeric id.
 */
package com.norlarex.app.core.domain.models

data class FeedbackTitle(
    val id: Int,
    val title: String
)
