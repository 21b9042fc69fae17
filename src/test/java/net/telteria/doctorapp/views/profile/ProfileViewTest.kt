/*
 * Uses the sw600dp qualifier, so the tablet layout of the home screen is the one under test. The
 * test opens home and reaches the profile by touching the doctor's section. It checks the loaded
 * email, then submits a malformed one and expects the error inside the field's custom view. It
 * then submits a valid email and expects a return to home. Finally it reads the profile directly
 * from UserRepository to confirm the server stored the change.
 */
package net.telteria.doctorapp.views.profile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import telteria.apps.services.repository.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Config

/** The doctor's profile from the doctor's section of the tablet's dashboard: view and edit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class ProfileViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * Unwraps the custom field to its inner editText, which holds the text the screen reads and
     * writes.
     */
    private fun field(profile: View, id: Int) = profile.findViewById<CustomEditTextWithErrorIcon>(id).editText

    @Test
    fun theProfileShowsTheDoctorAndSavesAnEditedEmailOrRefusesAWrongOne() {
        val activity = DoctorTestSupport.openHome()
        awaitMain("the dashboard") { activity.manager!!.topFragment?.view?.findViewById<View>(R.id.drSection)?.isShown == true }
        // a touch on the doctor's section opens the profile, once the dashboard has set it up
        awaitMain("the profile") {
            // The touch is re-sent on every poll, because one sent before the dashboard set its
            // listener would be lost. Only ACTION_DOWN is dispatched, and the wait ends once the
            // profile's email field has text, meaning its data arrived.
            val now = SystemClock.uptimeMillis()
            (activity.manager!!.topFragment as? HomeScreenView)?.requireView()?.findViewById<View>(R.id.drSection)
                ?.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            (activity.manager!!.topFragment as? ProfileView)?.view?.let { field(it, R.id.email).text.isNotEmpty() } == true
        }
        val profile = activity.manager!!.topFragment!!.requireView()
        assertEquals("clinic501@example.org", field(profile, R.id.email).text.toString())

        // "sami.haddad@" has no domain; submitting it must keep the profile open and show
        // emailAddressIsWrong in the email field's error_text.
        field(profile, R.id.email).setText("sami.haddad@")
        profile.findViewById<View>(R.id.submit).performClick()
        awaitMain("the error") { profile.findViewById<View>(R.id.email).findViewById<android.widget.TextView>(R.id.error_text)?.text?.toString() == activity.getString(R.string.emailAddressIsWrong) }

        field(profile, R.id.email).setText("sami.haddad@example.org")
        profile.findViewById<View>(R.id.submit).performClick()
        // Returning to HomeScreenView is what marks the valid save as done.
        awaitMain("back home") { activity.manager!!.topFragment is HomeScreenView }
        // the server keeps the new e-mail
        val saved = runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<UserRepository>().getProfile().data?.pocUserProfile?.email }
        // The repository call runs blocking on the IO dispatcher, so the value compared is what
        // the server now returns, not what the screen shows.
        assertEquals("sami.haddad@example.org", saved)
    }
}
