package com.norlarex.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.norlarex.MainActivity
import com.norlarex.R
import com.norlarex.stub.server.StubServer
import com.norlarex.stub.server.User
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as a person would: MainActivity from the manifest, against the stub server
 * in-process, typing into fields and tapping views by id, and reading what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTest {
    /** The least build of the app that the server lets in. */
    open val minBuildId: Long get() = 0
    val server = StubServer(minBuildId, log = ::println)
    private val address = server.start()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        System.setProperty("norlarex.server", address)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("norlarex.server")
    }

    fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return activity
    }

    /** Closes MainActivity and opens it again, as after the app was left. */
    fun restart() {
        controller.pause().stop().destroy()
        start()
    }

    /** Hands an intent to the running MainActivity, as the system does when another app sends one. */
    fun deliver(intent: Intent) {
        controller.pause().newIntent(intent).resume()
        settle()
    }

    /** Opens the menu tab and taps one of its items. */
    fun toMenu(item: Int, destination: Int) {
        click(R.id.nav_bb4)
        click(item)
        waitFor("the screen from the menu") { screen == destination }
    }

    /** Runs [block] while the server refuses every signed-in call, as when a request fails. */
    fun refused(block: () -> Unit) {
        val tokens = synchronized(server.store) { server.store.tokens.toMap().also { server.store.tokens.clear() } }
        try {
            block()
        } finally {
            synchronized(server.store) { server.store.tokens.putAll(tokens) }
        }
    }

    /** Lets the app's work finish: the main looper, its timers and the server's answers. */
    fun settle(millis: Long = 600) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    fun waitFor(what: String, timeoutMillis: Long = 8000, condition: () -> Boolean) {
        val end = System.nanoTime() + timeoutMillis * 1_000_000
        while (!condition()) {
            assertTrue("timed out waiting for $what; the screen shows: ${texts()}", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        settle(300)
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on ${texts()}")

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        settle(100)
    }

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        // the app takes one tap in 200 ms of the device's time
        Thread.sleep(210)
        view.performClick()
        settle()
    }

    /** Taps a view of the dialog or bottom sheet shown last. */
    fun clickInDialog(id: Int) = click(ShadowDialog.getLatestDialog().findViewById<View>(id))

    /** Taps the shown text, as a person taps a row of a list: its nearest clickable holder takes it. */
    fun clickText(text: String, long: Boolean = false) {
        Thread.sleep(210)
        var view: View? = all(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }.firstOrNull()
            ?: throw AssertionError("no \"$text\" on ${texts()}")
        while (view != null && !(if (long) view.isLongClickable else view.isClickable)) view = view.parent as? View
        if (long) view!!.performLongClick() else view!!.performClick()
        settle()
    }

    /** [root] and the views below it that [match], parents before their children. */
    fun all(root: View, match: (View) -> Boolean): List<View> = listOfNotNull(root.takeIf(match)) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), match) } } ?: emptyList())

    fun text(id: Int) = view<TextView>(id).text.toString()

    /** The root graph's current destination. */
    val screen: Int get() = activity.findNavController(R.id.main_nav_host_fragment).currentDestination!!.id

    /** The current destination of the tabs' own graph, inside the main screen. */
    val tabScreen: Int get() = activity.findNavController(R.id.main_fragment_nav_host_fragment).currentDestination!!.id

    fun texts(root: View = activity.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(text: String) = texts().any { it.contains(text) }

    /** A confirmed account with a profile, made on the server as a person would have made it. */
    fun account(email: String, password: String = "secret1", nickname: String = email.substringBefore('@')): User {
        val token = server.store.register(email, password)
        val user = server.store.users[server.store.tokens[token]]!!
        server.store.confirmEmail(email, server.outbox.last { it.to == email }.code)
        server.store.saveProfile(user, "@$nickname", nickname.replaceFirstChar { it.uppercase() } + " Tester", "unknown", "1990-05-01", null, null, null)
        return user
    }

    /** Signs in and goes past the tutorial that the first entry shows. */
    fun enter(email: String) {
        signIn(email)
        waitFor("the main tabs") { screen == R.id.mainFragment || screen == R.id.tutorialFragment }
        if (screen == R.id.tutorialFragment) click(R.id.btn_skip)
        waitFor("the main tabs") { screen == R.id.mainFragment }
    }

    fun signIn(email: String, password: String = "secret1") {
        type(R.id.et_email, email)
        type(R.id.et_password, password)
        click(R.id.btn_sign_in)
    }
}
