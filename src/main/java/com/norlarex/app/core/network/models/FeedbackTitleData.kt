/*
 * Serializable network model holding one feedback title and its numeric id.
 */
package com.norlarex.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackTitleData(
    val id: Int,
    val title: String
)
