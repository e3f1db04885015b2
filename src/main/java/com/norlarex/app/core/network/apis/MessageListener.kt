/*
 * Callbacks through which WebSocketManager reports connection state and incoming text.
 */
package com.norlarex.app.core.network.apis

interface MessageListener {
    fun onConnectSuccess()
    fun onConnectFailed(message: String)
    fun onClose()
    fun onMessage(text: String)
}
