/*
 * Opens home and taps the education tile, whose label is R.string.prescibeContent. It waits for
 * EducationView with its categories, types "blood" into the search field, and expects SearchView
 * to list the matching album and video titles. It also checks that a title without the word is
 * left out.
 */
package net.telteria.doctorapp.views.searchView

import android.widget.EditText
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.education.EducationView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Search from the education library's search field: the albums and videos whose title holds the words. */
@RunWith(RobolectricTestRunner::class)
class SearchViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun typingInTheLibraryOpensTheResultsThatHoldTheWords() {
        val activity = DoctorTestSupport.openHome()
        val education = activity.getString(R.string.prescibeContent)
        awaitMain("the dashboard") { screenTexts(activity).contains(education) }
        tapText(activity.manager!!.topFragment!!.requireView(), education)
        // Waiting for a known category title ensures the library's data arrived before anything is
        // typed.
        awaitMain("the categories") { activity.manager!!.topFragment is EducationView && screenTexts(activity).contains("Heart health") }

        // Setting the text alone, with no key or button press, is expected to open SearchView.
        activity.manager!!.topFragment!!.requireView().findViewById<EditText>(R.id.search).setText("blood")
        awaitMain("the results") { activity.manager!!.topFragment is SearchView && screenTexts(activity).containsAll(listOf("Blood pressure", "Measuring blood pressure")) }
        // Checking that a title without the word is absent shows the results are filtered rather
        // than the whole library listed.
        assertFalse(screenTexts(activity).contains("Cholesterol"))
    }
}
