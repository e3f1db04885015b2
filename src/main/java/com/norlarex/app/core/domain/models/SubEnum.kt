/*
 * UserInfo.sub holds one of these states, or null.
 */
package com.norlarex.app.core.domain.models

/**
 * Where I stand with another user: not subscribed, request sent, or subscribed.
 */
enum class SubEnum {
    FREE,
    REQUESTED,
    SUBSCRIBER
}
