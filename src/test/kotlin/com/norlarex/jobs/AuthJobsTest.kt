/*
 * Drives sign-in, sign-up, e-mail confirmation, password recovery and the stored session end to
 * end, through AppTest's helpers. Each test seeds the stub server's store directly, then calls
 * start(), because the activity controller is only built there. It then taps views by id and waits
 * until the navigation destination or the shown text matches. The Google and Facebook steps are
 * answered by handing a result back for the activity that Robolectric recorded as started for a
 * result, so no real provider screen is involved.
 */
package com.norlarex.jobs

import android.app.Activity
import android.widget.EditText
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norlarex.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Signing in and up, confirming the e-mail, recovering a password, signing in again. */
class AuthJobsTest : AppTest() {

    @Test
    fun signInWithEmailReachesTheMainTabsAndAWrongPasswordIsRefused() {
        // account() registers, confirms and saves a profile before start(), so the account already
        // exists when the sign-in screen first loads.
        account("ann@example.org")
        start()
        // The error is read from resources rather than written out, so the check follows the app's
        // own wording.
        val empty = activity.getString(R.string.error_pwd_empty)
        signIn("ann@example.org", "")
        waitFor("the empty-password error") { shows(empty) }
        type(R.id.et_password, "wrong!!")
        // Only the edit happens here, with no new tap, so the error must go away because the field
        // changed.
        waitFor("the error taken down by the edit") { !shows(empty) }
        signIn("ann@example.org", "wrong!!")
        waitFor("the error") { shows("Wrong e-mail or password") }
        // A refused password must leave the user on the sign-in screen.
        assertEquals(R.id.signInFragment, screen)
        signIn("ann@example.org")
        // The tutorial can come first on an account's first entry, so either destination counts as
        // reaching the tabs.
        waitFor("the main tabs") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
    }

    @Test
    fun googleSignInWithAnAccountGoesOnAndWithoutOneStays() {
        start()
        click(R.id.btn_google)
        // nextStartedActivityForResult takes the intent the Google button started, and
        // receiveResult answers it as cancelled, as when the picker is closed.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals(R.id.signInFragment, screen)
        // No user on the server shows that the cancelled attempt never reached it.
        assertEquals(0, server.store.users.size)

        click(R.id.btn_google)
        // The second tap starts a fresh request, so its intent is taken again instead of reusing
        // the first.
        val again = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK,
            GoogleSignInAccount("google-token-1", "bob@example.org", "Bob", "Brown").signInResult())
        // googleLogin saves the initial profile of a new user, with the account's name, and goes on to the main tabs.
        waitFor("the main tabs") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
        // single() also proves that exactly one user was made. The social entry is the provider
        // name and the token joined by a colon, e.g. "GOOGLE:google-token-1".
        assertTrue(server.store.users.values.single().social.contains("GOOGLE:google-token-1"))
        assertEquals("Bob Brown", server.store.users.values.single().fullName)
    }

    @Test
    fun facebookSignUpWithAnAccountLeadsToTheProfile() {
        start()
        click(R.id.btn_to_sign_up)
        waitFor("sign-up") { screen == R.id.signUpFragment }
        click(R.id.btn_facebook)
        val login = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, LoginManager.loginResult("fb-token-1", "42"))
        // Both must hold: the destination, and the create-profile title on it.
        waitFor("the new profile's screen") { screen == R.id.provideProfileFragment && shows(activity.getString(R.string.create_profile)) }
        assertTrue(server.store.users.values.single().social.contains("FACEBOOK:fb-token-1"))
    }

    @Test
    fun registerConfirmTheEmailAndGoOnToTheProfile() {
        start()
        click(R.id.btn_to_sign_up)
        waitFor("sign-up") { screen == R.id.signUpFragment }
        type(R.id.et_email, "cat@example.org")
        type(R.id.et_password1, "secret12")
        type(R.id.et_password2, "secret12")
        click(R.id.btn_sign_up)
        waitFor("the confirmation screen") { screen == R.id.confirmFragment }

        click(R.id.btn_continue)
        // Continuing before the mail's code is used must be refused.
        waitFor("the not-confirmed error") { shows("The e-mail is not confirmed yet") }
        val mail = server.outbox.last { it.to == "cat@example.org" }
        // The link is built on the stub server's address that AppTest put in the system property,
        // and is opened by a plain HTTP client, as a person opens the mail's link. The address
        // must end with a slash, because the path is appended to it directly.
        val link = System.getProperty("norlarex.server") + "user/email/confirm?email=cat@example.org&code="
        // A wrong code must get 400 and the mailed code 200. The right code goes last, so the
        // e-mail ends up confirmed.
        OkHttpClient().newCall(Request.Builder().url(link + "000000").build()).execute().use { assertEquals(400, it.code) }
        OkHttpClient().newCall(Request.Builder().url(link + mail.code).build()).execute().use { assertEquals(200, it.code) }
        click(R.id.btn_continue)
        waitFor("the profile screen") { screen == R.id.provideProfileFragment }
    }

    @Test
    fun recoverAPasswordThenSignInWithTheNewOne() {
        account("dan@example.org")
        start()
        click(R.id.btn_forgot_pass)
        waitFor("recovery") { screen == R.id.recoveryStep1Fragment }
        type(R.id.et_email, "dan@example.org")
        click(R.id.btn_enter)
        waitFor("the code screen") { screen == R.id.recoveryStep2Fragment }
        // type() sets all six cells at once. A wrong full code must show its error with no button
        // tapped.
        type(R.id.pin_view, "000000")
        waitFor("the wrong-code error") { shows("The code is wrong") }
        // a digit typed after the last cell is dropped
        view<EditText>(R.id.pin_view).run { setSelection(6); append("1") }
        // With the cursor after the sixth cell, the extra digit must not change the text.
        assertEquals("000000", text(R.id.pin_view))
        // The code is taken from the last recovery mail. Typing it replaces the wrong one and
        // moves on.
        type(R.id.pin_view, server.outbox.last { it.subject == "Password recovery" }.code)
        waitFor("the new-password screen") { screen == R.id.recoveryStep3Fragment }
        type(R.id.et_password1, "newsecret1")
        type(R.id.et_password2, "newsecret1")
        click(R.id.btn_confirm)
        waitFor("sign-in") { screen == R.id.signInFragment }
        // The old password must now fail and the new one must work.
        signIn("dan@example.org", "secret1")
        waitFor("the error") { shows("Wrong e-mail or password") }
        signIn("dan@example.org", "newsecret1")
        waitFor("the main tabs") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
    }

    @Test
    fun aStoredTokenSignsInBehindTheSplashUntilLogOut() {
        account("eve@example.org")
        start()
        signIn("eve@example.org")
        waitFor("the main tabs") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
        // restart() destroys and rebuilds MainActivity. Reaching the tabs without typing anything
        // shows that the session was kept.
        restart()
        waitFor("the main tabs again") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
        toMenu(R.id.tv_acc_settings, R.id.settingsFragment)
        click(R.id.tv_logout)
        waitFor("sign-in") { screen == R.id.signInFragment }
        restart()
        // No waitFor is needed here, because start() inside restart() has already settled. After
        // log-out, the sign-in screen must stay put.
        assertEquals(R.id.signInFragment, screen)
    }
}
