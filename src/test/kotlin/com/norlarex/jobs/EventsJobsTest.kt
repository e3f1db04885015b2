package com.norlarex.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.norlarex.R
import com.norlarex.app.notifications.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

class EventsJobsTest : AppTest() {

    private fun badged(id: Int) = shadowOf(view<View>(id).background).createdFromResId == R.drawable.ic_menu_changes

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun calendarShowsTheDatedListsOfMineAndOfWhomIFollow() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        server.store.subscribe(ann, bob)
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 20); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        server.store.createList(bob, "Gala", 0, null, day, null, null)
        server.store.createList(ann, "Picnic", 0, null, day, null, null)
        start()
        enter("ann@example.org")
        click(R.id.nav_bb1)
        waitFor("the month") { shows("20") }
        clickText("20")
        waitFor("the day's people") { shows("Ann Tester") && shows("Bob Tester") }
        clickText("Bob Tester")
        waitFor("bob's list of the day") { shows("Gala") }
        clickText("Gala")
        waitFor("the list") { screen == R.id.browseOtherWishListFragment }
    }

    @Test
    fun theNotificationsListOpensItsTargetAndMarksItRead() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        val wish = server.store.createWish(ann, "Drone", null, null, null, emptyList())
        wish.list = server.store.mainList(ann.id).id
        server.store.setStatus(bob, wish, "BOOKED")
        start()
        enter("ann@example.org")
        toMenu(R.id.tv_notification, R.id.notificationsFragment)
        val text = activity.getString(R.string.notification_message_BookWish, "Drone")
        waitFor("the notification") { shows(text) }
        clickText(text)
        waitFor("the booked wish") { screen == R.id.browseWishFragment && shows("Drone") }
        assertTrue(server.store.notificationsOf(ann.id).single().read)
    }

    @Test
    fun aPushShowsANotificationWhoseTapOpensTheWish() {
        val ann = account("ann@example.org")
        val wish = server.store.createWish(ann, "Drone", null, null, null, emptyList())
        wish.list = server.store.mainList(ann.id).id
        start()
        enter("ann@example.org")
        server.store.notify(ann.id, "BookWish", wishes = listOf("Drone"), target = wish.id)
        val sent = server.store.notificationsOf(ann.id).single()
        val message = """{"id":${sent.id},"type":"BookWish","payload":{"wish":["Drone"],"id":${wish.id}},"date":${sent.at},"isRead":false}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent().putExtra("notification", message)).create().startCommand(0, 1)
        val shown = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(activity.getString(R.string.notification_title_BookWish), shadowOf(shown).contentTitle.toString())
        assertEquals(activity.getString(R.string.notification_message_BookWish, "Drone"), shadowOf(shown).contentText.toString())

        val tap = shadowOf(shown.contentIntent).savedIntent
        deliver(tap)
        waitFor("the wish of the push") { screen == R.id.browseWishFragment && shows("Drone") }
        waitFor("the notification read") { sent.read }
    }

    @Test
    fun badgesFollowUnreadNotificationsAndTheAppIsShared() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        start()
        enter("ann@example.org")
        assertFalse(badged(R.id.nav_bb4))
        val wish = server.store.createWish(ann, "Drone", null, null, null, emptyList())
        wish.list = server.store.mainList(ann.id).id
        server.store.setStatus(bob, wish, "BOOKED")
        waitFor("the menu badge") { badged(R.id.nav_bb4) }
        server.store.subscribe(bob, ann)
        waitFor("the friends badge") { badged(R.id.nav_bb3) }

        click(R.id.nav_bb4)
        click(R.id.tv_share_app)
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}

class UpdatePromptTest : AppTest() {
    override val minBuildId get() = 100L

    @Test
    fun aMinimumBuildAboveTheAppsShowsTheUpdatePrompt() {
        account("ann@example.org")
        start()
        enter("ann@example.org")
        waitFor("the update prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
