/*
 * Declares Google sign-in operations and a Flow of the received account, which may be null.
 */
package com.norlarex.app.ui

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.Flow

interface GoogleAuth {
    fun accountReceived(): Flow<GoogleSignInAccount?>

    fun signIn()

    fun getLastAccount()

    fun singOut()
}
