// STAND-IN for the Facebook SDK's login (not Facebook's code); see com/facebook/Facebook.kt.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManagerImpl).register(REQUEST_CODE) { resultCode, data ->
            val token = data?.getStringExtra(EXTRA_TOKEN)
            // Any result without OK and a token counts as a cancel here, and onError is never
            // called, though the SDK reports failed logins through it.
            if (resultCode == Activity.RESULT_OK && token != null)
                callback.onSuccess(LoginResult(AccessToken(token, data.getStringExtra(EXTRA_USER_ID))))
            else callback.onCancel()
        }
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(Intent(ACTION_LOGIN).putExtra("permissions", permissions.toTypedArray()), REQUEST_CODE)
    }

    companion object {
        /** The request code of the login; a test answers it with [loginResult]. */
        const val REQUEST_CODE = 64206
        private const val ACTION_LOGIN = "com.facebook.LOGIN"
        private const val EXTRA_TOKEN = "token"
        private const val EXTRA_USER_ID = "userId"
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance

        /** For a test: the result that a login with this token hands back. */
        fun loginResult(token: String, userId: String): Intent =
            Intent().putExtra(EXTRA_TOKEN, token).putExtra(EXTRA_USER_ID, userId)
    }
}
