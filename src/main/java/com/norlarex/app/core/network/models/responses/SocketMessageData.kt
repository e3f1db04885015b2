/*
 * Describes a socket message, made of a type drawn from a fixed set of three and a payload that
 * may be absent.
 */
package com.norlarex.app.core.network.models.responses

import com.norlarex.app.core.domain.models.SocketData
import kotlinx.serialization.Serializable

@Serializable
data class SocketMessageData(
    val type: MessageType,
    val payload: SocketData?
) {
    /**
     * Each value string equals its entry's name.
     */
    enum class MessageType(val value: String) {
        Ping("Ping"),
        ServerNotification("ServerNotification"),
        Status("Status")
    }
}
