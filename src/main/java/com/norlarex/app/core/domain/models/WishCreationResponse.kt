/*
 * Wraps a single wish id in a response object of its own.
 */
package com.norlarex.app.core.domain.models

data class WishCreationResponse(
    val wishId: Int
)
