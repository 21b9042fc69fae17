/*
 * Builds InnerToolBarLayout from a hand-made attribute set and checks that each attribute reached
 * its view. The colour becomes the ColorDrawable background of the parent, left alignment shows
 * the second title view and hides the first, and the title text lands in that second view.
 */
package net.telteria.doctorapp.utils.customViews

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import net.telteria.doctorapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** InnerToolBarLayout reads its styleable by index (0 left align, 1 colour): res/values/attrs.xml must keep that order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InnerToolBarLayoutAttributesTest {

    @Test
    fun attributesReachTheirViews() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.setTheme(R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleLeftAlign, "true")
            .addAttribute(R.attr.toolbarBackgroundColor, "#FF0000")
            .addAttribute(R.attr.toolbarTitle, "Patients")
            .build()

        val toolbar = InnerToolBarLayout(context, attrs)

        val background = toolbar.findViewById<View>(R.id.toolbarInnerParent).background as ColorDrawable
        // The builder parses "#FF0000" as opaque red, 0xFFFF0000, which is the value of Color.RED.
        assertEquals(Color.RED, background.color)
        assertEquals(View.VISIBLE, toolbar.findViewById<View>(R.id.detailsViewTitle2).visibility)
        assertEquals(View.GONE, toolbar.findViewById<View>(R.id.detailsViewTitle).visibility)
        assertEquals("Patients", toolbar.findViewById<TextView>(R.id.detailsViewTitle2).text.toString())
    }
}
