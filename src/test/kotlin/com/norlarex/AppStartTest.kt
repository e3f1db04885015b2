/*
 * Starts MainActivity under Robolectric with no stored account and checks the five labels of the
 * sign-in screen. Each view's text is read with a fallback to its hint when the text is empty, so
 * the input fields report their hints.
 */
package com.norlarex

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app starts from its manifest, with no account yet, on the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theAppStartsOnTheSignInScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted to the main looper, such as reaching the start destination, before
        // any view is read.
        ShadowLooper.idleMainLooper()
        // An id not on screen makes findViewById return null, and reading its text then throws,
        // failing the test.
        fun text(id: Int) = activity.findViewById<TextView>(id).let { it.text.ifEmpty { it.hint }.toString() }
        assertEquals(listOf("E-mail", "Password", "Sign in", "Forgot your password?", "No account? Sign up"),
            listOf(R.id.et_email, R.id.et_password, R.id.btn_sign_in, R.id.btn_forgot_pass, R.id.btn_to_sign_up).map(::text))
    }
}
