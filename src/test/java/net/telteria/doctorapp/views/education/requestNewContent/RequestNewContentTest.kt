/*
 * Drives the library from the dashboard's education tile to a search for "blood" and then to the
 * request-new-content dialog, and checks two submissions against the server's list of content
 * requests. A blank note is submitted first: the loader must stay hidden, the count must not
 * change and the empty-request message must show. A written note is submitted next: it must appear
 * among the requests under "message", and the dialog must then be gone. Every step waits on the
 * main looper before it touches views, because each screen fills its views some time after it
 * opens.
 */
package net.telteria.doctorapp.views.education.requestNewContent

import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.searchView.SearchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** "Request new content" under the library's search results: the written request reaches the server. */
@RunWith(RobolectricTestRunner::class)
class RequestNewContentTest {
    companion object {
        /**
         * Runs once for the class, before any test opens the app.
         */
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    /**
     * Koin refuses a second start while one is running, so it is stopped after each test before
     * the next one builds its app.
     */
    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun aWrittenRequestReachesTheServerAndABlankOneIsNotSentButTold() {
        // This is the server's live list rather than a copy; each read below takes the back end's
        // lock, so a count is never taken while a request is being added.
        val requests = DoctorTestSupport.server.backEnd.contentRequests
        val activity = DoctorTestSupport.openHome()
        val education = activity.getString(R.string.prescibeContent)
        awaitMain("the dashboard") { screenTexts(activity).contains(education) }
        tapText(activity.manager!!.topFragment!!.requireView(), education)
        awaitMain("the categories") { activity.manager!!.topFragment is EducationView && screenTexts(activity).contains("Heart health") }
        activity.manager!!.topFragment!!.requireView().findViewById<EditText>(R.id.search).setText("blood")
        // The top fragment is read again on each call, because the search screen takes over from
        // the education screen only after the text change is handled.
        val search = { activity.manager!!.topFragment as? SearchView }
        awaitMain("the results") { search() != null && screenTexts(activity).contains("Measuring blood pressure") && search()!!.requireView().findViewById<View>(R.id.requestNewContentLayout).isShown }
        search()!!.requireView().findViewById<View>(R.id.requestNewContentLayout).performClick()
        // The dialog is looked up again by the tag "RequestNewContent" on each call; the last wait
        // needs null here once a sent request has closed it.
        val dialog = { search()!!.childFragmentManager.findFragmentByTag("RequestNewContent") as RequestNewContent? }
        awaitMain("the request") { dialog()?.view != null }

        // This count is taken before the blank submission, so any request that submission sent
        // would show up as a difference.
        val sentBefore = synchronized(DoctorTestSupport.server.backEnd) { requests.size }
        dialog()!!.requireView().findViewById<EditText>(R.id.notes).setText("   ")
        dialog()!!.requireView().findViewById<View>(R.id.submit).performClick()
        awaitMain { true }
        // A hidden loader after the submit tap shows that the blank note started no send.
        assertEquals(View.GONE, dialog()!!.requireView().findViewById<View>(R.id.loaderView).visibility)
        assertEquals(sentBefore, synchronized(DoctorTestSupport.server.backEnd) { requests.size })
        assertEquals(activity.getString(R.string.request_new_content_empty), dialog()!!.requireView().findViewById<TextView>(R.id.message).text.toString())

        dialog()!!.requireView().findViewById<EditText>(R.id.notes).setText("Videos on knee exercises, please")
        dialog()!!.requireView().findViewById<View>(R.id.submit).performClick()
        // The wait matches on the text rather than the count, so earlier entries in the list do
        // not affect it.
        awaitMain("the request sent") { synchronized(DoctorTestSupport.server.backEnd) { requests.any { it["message"] == "Videos on knee exercises, please" } } }
        awaitMain("the dialog closed") { dialog() == null }
    }
}
