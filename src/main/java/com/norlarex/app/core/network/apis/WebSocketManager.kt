/*
 * Keeps one OkHttp WebSocket to a given URL, forwards its events to a MessageListener and retries
 * after failures. init must succeed first, because it sets the request and listener that connect
 * and the callbacks read. connect opens the socket, and the listener from createListener then
 * updates isConnect and mWebSocket. A failure or a non-101 open calls reconnect. close sets
 * isClosed, which stops further retries.
 */
package com.norlarex.app.core.network.apis

import com.norlarex.app.core.domain.usecases.prefs.GetTokenUseCase
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString

@Singleton
class WebSocketManager(
    private val client: OkHttpClient,
    val getTokenUseCase: GetTokenUseCase
) {

    // websocket对象
    private var webSocket: WebSocket? = null
    /**
     * Set only in onOpen and used by send and close; webSocket holds the object returned by
     * newWebSocket instead.
     */
    private lateinit var mWebSocket: WebSocket

    // 当前连接的通道
    private lateinit var request: Request

    // 消息
    private lateinit var messageListener: MessageListener

    // 是否连接
    private var isConnect: Boolean = false

    // 重连机制
    private var connectNum: Int = 0

    private val MAX_NUM: Int = 5

    private val MILLIS: Int = 5000

    private var isClosed: Boolean = true;

    fun init(url: String, _messageListener: MessageListener): Boolean {
        // Without a stored token nothing is set up and false is returned; a later connect then
        // throws, because request is still uninitialized.
        if (getTokenUseCase.execute().isNullOrEmpty()) return false
        request = Request.Builder().url(url).build()
        messageListener = _messageListener
        return true
    }

    /**
     * @description  通道状态
     */
    fun isConnect(): Boolean {
        return isConnect
    }


    /**
     * @description  创建WebSocket
     */
    fun connect() {
        isClosed = false
        if (isConnect()) {
            return
        }
        webSocket = client.newWebSocket(request, createListener())
    }


    /**
     * @description 重新连接
     */
    fun reconnect() {
        // Attempts run while connectNum is 0 through 5, which allows up to six retries. Each waits
        // 5000 ms in a sleep that blocks the calling thread, which is the OkHttp callback thread
        // when called from the listener. A successful open resets the count to 0.
        if (connectNum <= MAX_NUM && !isClosed) {
            try {
                Thread.sleep(MILLIS.toLong())
                if (!isClosed) connect()
                connectNum++
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * @description 发送消息
     */
    fun sendMessage(text: String): Boolean {
        // Returns false until onOpen has marked the link up, so mWebSocket is not read before it
        // is assigned.
        return if (!isConnect()) false else
            mWebSocket.send(text)
    }

    fun sendMessage(byteString: ByteString): Boolean {
        return if (!isConnect()) false else
            mWebSocket.send(byteString)
    }

    /**
     * @description 关闭连接
     */
    fun close() {
        isClosed = true
        if (isConnect()) {
            // cancel drops the link at once; 1001 is the WebSocket going-away close code.
            mWebSocket.cancel()
            mWebSocket.close(1001, "+-The client actively closes the connection ")
        }
    }


    /**
     * @description 创建监听
     */
    private fun createListener(): WebSocketListener {
        return object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                this@WebSocketManager.mWebSocket = webSocket
                isConnect = response.code == 101
                if (!isConnect) {
                    reconnect()
                } else {
                    connectNum = 0
                    messageListener.onConnectSuccess()
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                messageListener.onMessage(text)
                HttpLoggingInterceptor.Logger.DEFAULT.log(text)
            }

            /**
             * Binary frames reach the listener as base64 text, so to it they look like text
             * messages.
             */
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                // 读取到数据
                messageListener.onMessage(bytes.base64())
            }

            /**
             * Both onClosing and onClosed call onClose, so the listener can hear it twice for one
             * connection.
             */
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                isConnect = false
                // 连接关闭
                messageListener.onClose()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                isConnect = false
                // 连接关闭
                messageListener.onClose()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                isConnect = false
                // 连接失败
                messageListener.onConnectFailed(t.message ?: "")
                reconnect()
            }
        };
    }
}
