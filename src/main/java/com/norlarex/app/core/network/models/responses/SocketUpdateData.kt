/*
 * Serializable socket message: a type tag paired with its update payload, with one message type
 * defined.
 */
package com.norlarex.app.core.network.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class SocketUpdateData(
    val type: MessageType,
    val payload: UpdateData,
) {
    enum class MessageType(val value: String) {
        MinBuildId("MinBuildId")
    }
}
