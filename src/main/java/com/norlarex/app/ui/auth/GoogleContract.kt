/*
 * Adapts Google sign-in to the Activity Result API: the caller's prepared Intent is launched
 * unchanged, and the returned result becomes a signed-in account or null.
 */
package com.norlarex.app.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException

class GoogleContract : ActivityResultContract<Intent, GoogleSignInAccount?>() {
    override fun createIntent(
        context: Context,
        input: Intent
    ): Intent = input

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): GoogleSignInAccount? {
        // Null comes from three cases: a missing result Intent, any result code other than
        // RESULT_OK (such as a cancel), or an ApiException thrown by getResult when the sign-in
        // task failed.
        if (intent == null) return null
        if (resultCode != Activity.RESULT_OK) return null

        return try {
            GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            null
        }
    }
}
