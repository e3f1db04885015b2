/*
 * Runs as a JUnit test so that Robolectric supplies the Android runtime, with native graphics so
 * that drawing the decor view produces real pixels. The port and screenshot directory come from
 * system properties, falling back to a free port and target/screenshots. After saving the picture
 * it prints every visible text, using a hint where a field is empty, and then stops the server.
 */
package com.norlarex.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norlarex.MainActivity
import com.norlarex.stub.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's host here, not a test (Surefire leaves it out unless asked for by name; see README):
 * starts the stub server on 127.0.0.1, points the app at it, starts the app from its manifest under
 * Robolectric and saves a picture of the screen it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    @Test
    fun start() {
        val server = StubServer(log = ::println)
        // If server.port is unset or not a number, 0 is used, which lets the stub server pick a
        // free port; start returns the address the app is pointed at.
        val address = server.start(System.getProperty("server.port")?.toIntOrNull() ?: 0)
        System.setProperty("norlarex.server", address)
        println("[start] stub server on $address")
        // use closes the controller when the block ends, including when drawing throws.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val decor = controller.get().window.decorView
            // The bitmap takes the laid-out decor's size; at xhdpi the w360dp-h640dp qualifiers
            // give a 720 by 1280 pixel screen.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val png = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "start.png")
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start] screenshot: ${png.absolutePath}")
            println("[start] on the screen: " + texts(decor).joinToString(" | "))
        }
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false for a hidden view, so a hidden view's whole subtree is skipped.
        !view.isShown -> emptyList()
        // Blank text falls back to the hint, and a result that is still blank is dropped, so an
        // empty field with no hint adds nothing.
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.toString() }?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
