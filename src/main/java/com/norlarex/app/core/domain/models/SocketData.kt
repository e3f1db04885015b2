package com.norlarex.app.core.domain.models

import kotlinx.serialization.Serializable

/**
 * The read flags that the server pushes over the WebSocket; all read until it says otherwise.
 */
@Serializable
data class SocketData(
    val isAllNotificationsRead: Boolean = true,
    val subscriptionsRead: Boolean = true,
    val othersRead: Boolean = true
)
