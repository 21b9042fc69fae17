/*
 * Inflates every generated binding class found next to ActivityBaseBinding, each into a throwaway
 * FrameLayout under an activity themed AppTheme. It then checks that each public non-static View
 * field of the binding came back non-null. Failures are collected as text for each class instead
 * of being thrown, so one run reports every broken binding at once. The companion first points the
 * app at the shared stub server through system properties, and Koin is stopped after each test.
 */
package net.telteria.doctorapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import net.telteria.doctorapp.R
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every binding class inflates its layout in the app's theme, and finds every view it names. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    companion object {
        /**
         * Runs once for the class, so the properties are set before any test builds the activity.
         */
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        // Finds the compiled binding folder through one known class file; the !! operators fail
        // the test at once if that class is not on the classpath.
        val folder = File(javaClass.classLoader!!.getResource("net/telteria/doctorapp/databinding/ActivityBaseBinding.class")!!.toURI()).parentFile
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = names.mapNotNull { name ->
            val type = Class.forName("net.telteria.doctorapp.databinding.$name")
            try {
                val parent = FrameLayout(activity)
                // Prefers inflate(LayoutInflater, ViewGroup?, Boolean) with attachToParent false;
                // bindings without it, such as those of merge layouts, fall back to the
                // two-argument inflate.
                val threeArguments = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 && it.parameterTypes[2] == Boolean::class.javaPrimitiveType }
                val binding = threeArguments?.invoke(null, inflater, parent, false)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                // Only public fields appear in type.fields; static ones are skipped so that only
                // the binding instance's own views are read.
                val missing = type.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) && it.get(binding) == null }
                if (missing.isEmpty()) null else "$name: missing ${missing.map { it.name }}"
            } catch (e: Throwable) {
                // Reflection wraps anything thrown inside inflate in InvocationTargetException, so
                // that is unwrapped first and the cause chain is then followed to its deepest
                // throwable.
                val cause = generateSequence(if (e is InvocationTargetException) e.cause else e) { it.cause }.last()
                "$name: ${(if (e is InvocationTargetException) e.cause else e)} / cause $cause"
            }
        }
        // Comparing with the empty string makes a failing assertion print every broken binding,
        // one per line.
        assertEquals("of ${names.size} bindings", "", failures.joinToString("\n"))
    }
}
