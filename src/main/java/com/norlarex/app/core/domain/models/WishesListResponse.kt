/*
 * Wraps the wish summaries that WishRepository's paged list queries return.
 */
package com.norlarex.app.core.domain.models

data class WishesListResponse(
    val wishes: List<WishShortInfo>
)
