/*
 * Robolectric tests that run the app against a stub server whose store is seeded with accounts,
 * subscriptions, dated lists, wishes and notifications before `start()`. They cover the calendar
 * tab, the notifications screen, Firebase pushes and their taps, the bottom-bar badges, sharing
 * the app and the update prompt. Each test seeds the store, signs in with `enter`, acts through
 * clicks and delivered intents, then waits with `waitFor` for a screen or store condition. The
 * local `push` helper feeds a raw server message to the messaging service and returns the system
 * notification it posted, so later steps can fire that notification's tap intent.
 */
package com.norlarex.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.norlarex.R
import com.norlarex.app.notifications.MyFirebaseMessagingService
import com.norlarex.app.core.network.models.ServerNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale

class EventsJobsTest : AppTest() {

    /**
     * True when the view's background was built from `ic_menu_changes`. The badge checks on
     * bottom-bar items rely on that drawable.
     */
    private fun badged(id: Int) = shadowOf(view<View>(id).background).createdFromResId == R.drawable.ic_menu_changes

    @Test
    fun calendarShowsTheDatedListsOfMineAndOfWhomIFollow() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        server.store.subscribe(ann, bob)
        // Noon on the 20th of the current month in the default zone keeps the instant well inside
        // that day, so the list lands on the "20" cell.
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 20); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        // Both lists carry the same date, one owned by the followed account and one by the viewer.
        // The day view is expected to list both owners.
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
        // `single()` also fails if the tap produced a second notification, so this checks both the
        // count and the read flag.
        assertTrue(server.store.notificationsOf(ann.id).single().read)
    }

    /** Sends the server's notification [n] as a push, as Firebase hands it to the app, and gives the one shown. */
    private fun push(n: com.norlarex.stub.server.Notification, payload: String): android.app.Notification {
        // `payload` is spliced raw between braces, so callers pass bare JSON fields. For example,
        // `"wish":["Drone"],"id":7` becomes `"payload":{"wish":["Drone"],"id":7}`.
        val message = """{"id":${n.id},"type":"${n.type}","payload":{$payload},"date":${n.at},"isRead":false}"""
        // The message goes in under the `notification` extra, and `create()` then `startCommand(0,
        // 1)` run the service once as a start request.
        Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent().putExtra("notification", message)).create().startCommand(0, 1)
        // Of all posted notifications, the one whose tap intent carries this notification's id is
        // chosen. `single` throws on zero or several matches, so every push needs a distinct id.
        return shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .single { shadowOf(it.contentIntent).savedIntent.getStringExtra(ServerNotification.INNER_MESSAGE_NOTIFICATION_ID_EXTRA) == n.id.toString() }
    }

    @Test
    fun pushesShowAndTheirTapsOpenTheEventsDayAndTheWish() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        server.store.subscribe(ann, bob)
        // the last day of the first month from now that takes six rows of weeks
        val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val month = generateSequence(YearMonth.now()) { it.plusMonths(1) }
            .first { (it.atDay(1).dayOfWeek.value - firstDay.value + 7) % 7 + it.lengthOfMonth() > 35 }
        // Noon UTC on that month's last day, so the event sits in the sixth row.
        val day = month.atEndOfMonth().atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        val gala = server.store.createList(bob, "Gala", 0, null, day, null, null)
        val wish = server.store.createWish(ann, "Drone", null, null, null, emptyList())
        wish.list = server.store.mainList(ann.id).id
        start()
        enter("ann@example.org")
        server.store.notify(ann.id, "BookWish", wishes = listOf("Drone"), target = wish.id)
        val bookWish = server.store.notificationsOf(ann.id).first()
        val booked = push(bookWish, """"wish":["Drone"],"id":${wish.id}""")
        assertEquals(activity.getString(R.string.notification_title_BookWish), shadowOf(booked).contentTitle.toString())
        assertEquals(activity.getString(R.string.notification_message_BookWish, "Drone"), shadowOf(booked).contentText.toString())
        server.store.notify(ann.id, "EventInWeek", user = bob, list = "Gala", date = day, target = gala.id)
        val event = push(server.store.notificationsOf(ann.id).first(), """"user":"@bob","list":"Gala","date":$day,"id":${gala.id}""")
        assertFalse("the older push's tap is kept", shadowOf(booked.contentIntent).isCanceled)

        // The settings screen is opened first, so the event's tap has to switch tabs to reach the
        // calendar.
        toMenu(R.id.tv_acc_settings, R.id.settingsFragment)
        deliver(shadowOf(event.contentIntent).savedIntent)
        waitFor("the day of the event") { tabScreen == R.id.calendarFragment && shows("Bob Tester") }
        // After a second of settling, the calendar must still show the event's day rather than
        // having moved elsewhere.
        settle(1000)
        assertTrue("the day stays shown", tabScreen == R.id.calendarFragment && shows("Bob Tester"))

        // the event's day stands in the sixth row, whole, and takes a tap
        val cells = cells(month.lengthOfMonth().toString())
        val last = cells.maxByOrNull { IntArray(2).also(it::getLocationOnScreen)[1] }!!
        val shown = android.graphics.Rect()
        // A visible rect as tall as the view means the sixth row is not clipped.
        assertTrue(last.getGlobalVisibleRect(shown) && shown.height() == last.height)
        // The topmost "1" is in the first row. Selecting it clears the event's day, so the next
        // click shows it is tappable.
        click(cells("1").minByOrNull { IntArray(2).also(it::getLocationOnScreen)[1] }!!)
        waitFor("another day") { !shows("Bob Tester") }
        click(last)
        waitFor("the event's day again") { shows("Bob Tester") }

        // The older booking push still opens its wish after the event push, and its notification
        // is marked read on the server.
        deliver(shadowOf(booked.contentIntent).savedIntent)
        waitFor("the wish of the older push") { screen == R.id.browseWishFragment && shows("Drone") }
        waitFor("the notification read") { bookWish.read }
    }

    /** The calendar's day cells that show [text]. */
    private fun cells(text: String): List<View> = all(view(R.id.calendar_view)) {
        // Only shown `tv_day` TextViews with the exact text match. Their parents are returned, as
        // the clickable cell views.
        it is android.widget.TextView && it.id == R.id.tv_day && it.isShown && it.text.toString() == text
    }.map { it.parent as View }

    @Test
    fun badgesFollowUnreadNotificationsAndTheAppIsShared() {
        val ann = account("ann@example.org")
        val bob = account("bob@example.org")
        start()
        enter("ann@example.org")
        // A fresh account starts with no unread notifications, so the menu item has no badge.
        assertFalse(badged(R.id.nav_bb4))
        val wish = server.store.createWish(ann, "Drone", null, null, null, emptyList())
        wish.list = server.store.mainList(ann.id).id
        // The booking creates an unread notification for the wish's owner while the app is already
        // open. The badge must appear without user action.
        server.store.setStatus(bob, wish, "BOOKED")
        waitFor("the menu badge") { badged(R.id.nav_bb4) }
        // A new subscriber is expected to raise the badge on the friends item.
        server.store.subscribe(bob, ann)
        waitFor("the friends badge") { badged(R.id.nav_bb3) }

        click(R.id.nav_bb4)
        click(R.id.tv_share_app)
        // The share action starts a chooser whose `EXTRA_INTENT` holds the actual share intent.
        // `!!` fails the test if it is absent.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT))
    }
}

class UpdatePromptTest : AppTest() {
    /**
     * A minimum build id of 100 reported to the app is expected to trigger the update dialog once
     * signed in.
     */
    override val minBuildId get() = 100L

    @Test
    fun aMinimumBuildAboveTheAppsShowsTheUpdatePrompt() {
        account("ann@example.org")
        start()
        enter("ann@example.org")
        // `getLatestDialog()` is null until a dialog exists, so `== true` treats that case as not
        // yet shown.
        waitFor("the update prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
