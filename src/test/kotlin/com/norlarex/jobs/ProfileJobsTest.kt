/*
 * Drives the profile, the account settings, the notification switches, feedback, the FAQ and the
 * tutorial. Each test seeds an account in the stub store, signs in through the screens, reaches a
 * screen from the menu tab with toMenu, and checks both what is shown and the store's objects.
 * Waits on those objects pass only after the app's request has reached the server. Image picking
 * and the subject drop-down are answered through Robolectric's shadows instead of real system
 * screens.
 */
package com.norlarex.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.norlarex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import java.io.File

class ProfileJobsTest : AppTest() {

    @Test
    fun createAProfileWithACroppedAvatarAfterAnInvalidNicknameIsRefused() {
        // Unlike account(), this only registers and confirms, using the code from the last mail,
        // so the user has no nickname or profile yet.
        server.store.register("fay@example.org", "secret1")
        server.store.confirmEmail("fay@example.org", server.outbox.last().code)
        start()
        signIn("fay@example.org")
        waitFor("the main tabs") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
        // a stored session of an account without a nickname asks for the profile
        restart()
        waitFor("the profile screen") { screen == R.id.provideProfileFragment }

        // The two-letter nickname is expected to be refused on the phone. The test checks right
        // after the tap's settle and finds no nickname on the server.
        type(R.id.et_nickname, "fa")
        type(R.id.et_fio, "Fay Tester")
        click(R.id.btn_create)
        assertEquals(R.id.provideProfileFragment, screen)
        assertNull(server.store.users.values.single().nickname)

        // A small PNG, 60 by 40, written to the cache directory, serves as the picked file and is
        // handed back as a file Uri.
        val image = File(activity.cacheDir, "face.png")
        image.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both read permissions are granted up front, so picking goes straight to the gallery
        // without a permission prompt.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(R.id.btn_camera)
        // item2 of the chooser sheet must start a GET_CONTENT pick, which is answered with the
        // image.
        clickInDialog(R.id.item2)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("the crop screen") { screen == R.id.cropFragment }
        // right_button confirms the crop. The wait holds until the upload has put a file in the
        // store's media.
        click(R.id.right_button)
        waitFor("the avatar upload") { screen == R.id.provideProfileFragment && server.store.media.isNotEmpty() }

        type(R.id.et_nickname, "fay_t")
        type(R.id.et_about, "I like books")
        click(R.id.btn_create)
        waitFor("the main tabs") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
        val user = server.store.users.values.single()
        assertEquals("@fay_t", user.nickname)
        assertEquals("Fay Tester", user.fullName)
        assertEquals("I like books", user.description)
        // The only uploaded media's key must become the avatar.
        assertEquals(server.store.media.keys.single(), user.avatar)
    }

    @Test
    fun myProfileShowsWhatIsSavedAndAnEditShowsWhenItReopens() {
        account("gustav@example.org")
        start()
        enter("gustav@example.org")
        click(R.id.nav_bb4)
        val error = activity.getString(R.string.error_connection)
        refused {
            // With every signed-in call refused, opening the profile must show the connection
            // error.
            clickText("My profile")
            waitFor("the error") { screen == R.id.browseProfileFragment && shows(error) }
        }
        // the next resume loads the profile and takes the error down, well before it would go by itself
        controller.pause().resume()
        settle(1000)
        assertFalse(shows(error))
        waitFor("the profile") { text(R.id.tv_fio) == "Gustav Tester" }
        // right_button on one's own profile opens the edit screen, which reuses the
        // profile-creation screen.
        click(R.id.right_button)
        waitFor("the edit screen") { screen == R.id.provideProfileFragment }
        type(R.id.et_fio, "Gus Edited")
        click(R.id.btn_create)
        waitFor("the main tabs") { screen == R.id.mainFragment }
        assertEquals("Gus Edited", server.store.users.values.single().fullName)
        // Reopening the profile from the menu must show the name saved on the server.
        toMenu(R.id.profile_white_bg, R.id.browseProfileFragment)
        waitFor("the new name") { text(R.id.tv_fio) == "Gus Edited" }
    }

    @Test
    fun settingsSaveOnTheServerAndDeleteTheAccount() {
        val user = account("hal@example.org")
        start()
        enter("hal@example.org")
        toMenu(R.id.tv_acc_settings, R.id.settingsFragment)
        // The waits read the same User object the server holds, so each switch passes only once
        // its change is saved.
        click(R.id.switch_privacy)
        waitFor("privacy saved") { !user.public }
        click(R.id.switch_auto_approve)
        waitFor("auto-accept saved") { user.autoAcceptRequests }
        click(R.id.tvv_who_can_book_gifts)
        // The choice screen must open with everyone already checked.
        waitFor("who may book") { screen == R.id.bookAccessFragment && view<RadioButton>(R.id.rb_everyone).isChecked }
        click(R.id.rb_friends)
        // Picking friends saves the choice and returns to settings, with no other tap.
        waitFor("the choice saved, and back") { user.canMakeWishBookers == "Friends" && screen == R.id.settingsFragment }
        // The other booking setting must stay unchanged.
        assertEquals("Everyone", user.canSeeWishBookers)

        click(R.id.tv_delete_acc)
        // Confirming with btn_right deletes the account, and the app then returns to sign-in.
        clickInDialog(R.id.btn_right)
        waitFor("sign-in") { screen == R.id.signInFragment }
        assertTrue(server.store.users.isEmpty())
    }

    @Test
    fun changeThePasswordAfterAWrongOldOneIsRefused() {
        account("ida@example.org")
        start()
        enter("ida@example.org")
        toMenu(R.id.tv_acc_settings, R.id.settingsFragment)
        click(R.id.tv_change_password)
        waitFor("change password") { screen == R.id.changePassFragment }
        type(R.id.et_old_password, "wrong12")
        type(R.id.et_password1, "better12")
        type(R.id.et_password2, "better12")
        click(R.id.btn_confirm)
        // A plain settle is enough here, because nothing is expected to change: the wrong old
        // password keeps the screen.
        settle()
        assertEquals(R.id.changePassFragment, screen)
        // Only the old password is typed again. The new ones are still in their fields.
        type(R.id.et_old_password, "secret1")
        click(R.id.btn_confirm)
        waitFor("settings again") { screen == R.id.settingsFragment }
        // login() returns a token, and the store maps that token to the user's id, which proves
        // the new password works.
        assertEquals(server.store.users.values.single().id, server.store.tokens[server.store.login("ida@example.org", "better12")])
    }

    /**
     * The switches are images, so on or off is read from the resource id that the ImageView's
     * drawable was made from.
     */
    private fun isOn(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId == R.drawable.ic_switch_on

    @Test
    fun notificationSwitchesLoadFromAndSaveToTheServer() {
        val user = account("jon@example.org")
        // One type is turned off before start(), so the loaded switches must differ from all on.
        user.enabledTypes.remove("EventInWeek")
        start()
        enter("jon@example.org")
        toMenu(R.id.tv_notification_settings, R.id.notificationFragment)
        waitFor("the loaded switches") { isOn(R.id.switch_notification_bookWish) }
        assertFalse(isOn(R.id.switch_notification_eventInWeek))
        click(R.id.switch_notification_bookWish)
        waitFor("the saved switch") { "BookWish" !in user.enabledTypes }
        click(R.id.switch_push)
        waitFor("push saved") { !user.push }
    }

    @Test
    fun feedbackWithATitleFromTheServerReachesIt() {
        account("kim@example.org")
        start()
        enter("kim@example.org")
        toMenu(R.id.tv_feedback, R.id.feedbackFragment)
        click(R.id.btn_send)
        waitFor("the missing-title error") { shows("Choose a subject") }
        val subject = view<AutoCompleteTextView>(R.id.spinner_theme)
        // The subject field opens its drop-down on a touch, so a press and a release are sent at
        // one point inside it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            subject.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0))
        }
        settle()
        assertTrue("the subjects drop down", subject.isPopupShowing)
        // The third item of the drop-down must set the subject's text to "An idea".
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2)
        settle()
        assertEquals("An idea", subject.text.toString())
        type(R.id.et_description, "Dark theme, please")
        click(R.id.btn_send)
        waitFor("the feedback") { server.store.feedback.isNotEmpty() }
        // The stub records feedback as a number for the subject, the account's e-mail and the
        // description.
        assertEquals(Triple(3, "kim@example.org", "Dark theme, please"), server.store.feedback.single())
    }

    @Test
    fun theFaqShowsTheServersQuestionsThatExpand() {
        account("mia@example.org")
        start()
        enter("mia@example.org")
        toMenu(R.id.tv_faq, R.id.faqFragment)
        waitFor("the questions") { shows("What is a wish list?") }
        val answer = "A set of wishes under one name"
        // The answer must stay hidden until its question is tapped.
        assertFalse(shows(answer))
        clickText("What is a wish list?")
        waitFor("the answer") { shows(answer) }
    }

    @Test
    fun theTutorialShowsOnFirstEntryOnlyAndFromTheMenu() {
        account("lea@example.org")
        start()
        signIn("lea@example.org")
        waitFor("the tutorial") { screen == R.id.tutorialFragment }
        click(R.id.btn_skip)
        waitFor("the main tabs") { screen == R.id.mainFragment }
        restart()
        // After a restart, the second entry must go straight to the tabs, without the tutorial.
        waitFor("the main tabs, not the tutorial") { screen == R.id.mainFragment }
        toMenu(R.id.tv_education, R.id.tutorialFragment)
    }
}
