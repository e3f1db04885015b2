// STAND-IN for the Facebook SDK (not Facebook's code; Facebook's service can't be had here). Only
// the members that the app calls. A login hands back no account by itself: its intent opens
// nothing, and a result without a token that a test supplied (LoginManager.loginResult) is a cancel.
// The Graph API answers with no data.
package com.facebook

import android.content.Intent
import android.os.Bundle
import org.json.JSONObject

class FacebookException(message: String?) : RuntimeException(message)

class AccessToken(val token: String, val userId: String?)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT?)
    fun onCancel()
    fun onError(exception: FacebookException)
}

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    private val callbacks = mutableMapOf<Int, (Int, Intent?) -> Unit>()

    fun register(requestCode: Int, callback: (Int, Intent?) -> Unit) {
        callbacks[requestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }
}

enum class HttpMethod { GET, POST, DELETE }

class GraphResponse(val jsonObject: JSONObject?)

class GraphRequest(
    val accessToken: AccessToken?,
    val graphPath: String?,
    val parameters: Bundle?,
    val httpMethod: HttpMethod?,
    private val callback: Callback?
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    /** No Graph API here: the answer carries no data. */
    fun executeAsync() {
        // Unlike the SDK, whose executeAsync calls back later after a network request and hands
        // back a task, this calls the callback before it returns.
        callback?.onCompleted(GraphResponse(null))
    }
}
