package com.norlarex.app.core.domain.models

/**
 * Subscription requests, incoming or sent; null when the server gives none.
 */
data class SubscriptionsResponse(
    val requests: List<UserInfo>?
)
