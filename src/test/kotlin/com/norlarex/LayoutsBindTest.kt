/*
 * Finds every class named ...Binding in three packages on the test classpath and calls each one's
 * three-argument inflate under the app theme, with a detached FrameLayout as parent. It then
 * checks that the root comes back unattached. Failures are collected as messages rather than
 * stopping at the first, so one run reports every layout that fails to bind.
 */
package com.norlarex

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every binding class inflates its own layout and finds each of its views, of its type, by id. The
 * two layouts that host the navigation (activity_main, fragment_main) need their activity: the app's
 * start binds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsBindTest {

    private fun bindings(pkg: String): List<Class<*>> {
        // Resolves the package to a directory on disk through the class loader, so dir.list()
        // gives its class file names.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        // Turns a file name such as FooBinding.class into pkg.FooBinding and loads that class.
        return dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyLayoutBindsUnderTheAppTheme() {
        // The app theme is applied so that layouts using theme attributes can inflate.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_NorlaRex)
        val inflater = LayoutInflater.from(context)
        val classes = listOf("com.norlarex.databinding", "com.norlarex.app.core.presentation.databinding",
            "com.norlarex.app.feature.faq.databinding").flatMap(::bindings)
            .filter { it.simpleName !in listOf("ActivityMainBinding", "FragmentMainBinding") }
        val failures = classes.mapNotNull { type ->
            runCatching {
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // Reflection wraps an exception thrown by inflate in InvocationTargetException;
                // the message below reports its cause.
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                // A null parent shows that attachToParent false was honoured, even though a parent
                // was passed.
                assertTrue(type.simpleName, binding.root.parent == null)
            }.exceptionOrNull()?.let { "${type.simpleName}: ${(it.cause ?: it)}" }
        }
        // The count guards discovery itself: if a package were missing or its listing came back
        // short, the failures list alone would still be empty.
        assertEquals(75, classes.size)
        assertEquals(emptyList<String>(), failures)
    }
}
