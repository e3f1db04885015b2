package com.norlarex.app.core.domain.models

/**
 * The session token that the server hands out on sign-in.
 */
data class Token(
    val token: String
)
