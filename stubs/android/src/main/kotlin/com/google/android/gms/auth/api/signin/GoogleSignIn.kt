// STAND-IN for Google sign-in (not Google's code; Google's service can't be had here). It hands back
// no account by itself: the sign-in intent it gives opens nothing, so no result comes back, and a
// result comes back cancelled unless a test supplied an account (GoogleSignInAccount.signInResult).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object GoogleSignIn {
    /** The account that last signed in and hasn't signed out. */
    internal var signedIn: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = signedIn

    /** The account that a sign-in result carries; a result without one was cancelled (12501). */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val token = data?.getStringExtra(GoogleSignInAccount.EXTRA_ID_TOKEN)
            ?: return Task.forException(ApiException(12501))
        return Task.forResult(GoogleSignInAccount(token, data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL),
            data.getStringExtra(GoogleSignInAccount.EXTRA_GIVEN_NAME), data.getStringExtra(GoogleSignInAccount.EXTRA_FAMILY_NAME)).also { signedIn = it })
    }
}

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN)

    fun signOut(): Task<Void?> {
        GoogleSignIn.signedIn = null
        return Task.forResult(null)
    }

    private companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    }
}

class GoogleSignInOptions private constructor(val idTokenClient: String?, val email: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private var idTokenClient = options.idTokenClient
        private var email = options.email

        fun requestIdToken(serverClientId: String) = apply { idTokenClient = serverClientId }
        fun requestEmail() = apply { email = true }
        fun build() = GoogleSignInOptions(idTokenClient, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInAccount(val idToken: String?, val email: String?, val givenName: String? = null, val familyName: String? = null) {
    val displayName: String?
        get() = listOfNotNull(givenName, familyName).joinToString(" ").ifEmpty { null }
    /**
     * This is always null here, where the library's account carries the profile photo's address
     * when there is one.
     */
    val photoUrl: Uri?
        get() = null

    val isExpired: Boolean
        get() = false

    /** For a test: the result that a sign-in with this account hands back. */
    fun signInResult(): Intent = Intent().putExtra(EXTRA_ID_TOKEN, idToken).putExtra(EXTRA_EMAIL, email)
        .putExtra(EXTRA_GIVEN_NAME, givenName).putExtra(EXTRA_FAMILY_NAME, familyName)

    internal companion object {
        const val EXTRA_ID_TOKEN = "idToken"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_GIVEN_NAME = "givenName"
        const val EXTRA_FAMILY_NAME = "familyName"
    }
}
