/*
 * Walks the mobile log-in: the first-run language dialog, the number and SMS-code screens,
 * onboarding, the licence gate, and the welcome and demo videos up to the dashboard.
 * toTheCodeScreen builds a fresh activity, enters number 70000001 under country LB and returns the
 * VerifyCodeView. enterCode types into the hidden code field. onBoard repeats the language, number
 * and code steps inside OnBoardingView with the code StubServer.shared recorded. The server's
 * codes are read as "96170000001" for the log-in screen and as "+96170000001" for onboarding.
 * Tests that grant the licence revoke it in finally.
 */
package net.telteria.doctorapp.views.logIn

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import net.telteria.doctorapp.ConnectApplication
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import com.hbb20.CountryCodePicker
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.introVideoView.DemoVideoView
import net.telteria.doctorapp.views.introVideoView.IntroVideoView
import net.telteria.doctorapp.views.welcomeView.WelcomeView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomEditTextWithError
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.onBoardingFlow.OnBoardingView
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Before
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogInMobileViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // The app's base and video URLs are taken from StubServer.shared once for the class,
            // before any activity is built.
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    // the app's alert is one instance for the process: a test's app starts with none showing
    @Before
    fun noAlertLeftOpen() = AlertDialog.dismissAlertDialog()

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    /**
     * The condition is checked first, so one that is already true returns without running the
     * looper. Otherwise the looper runs and the loop sleeps 20 ms per round, and it throws "timed
     * out" after 30 s.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFreshInstallAsksForTheLanguageOnce() {
        // On a fresh install the language choice must be the latest dialog while LogInMobileView
        // is current.
        val first = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(first.manager?.currentFragment is LogInMobileView && choice.isShowing)
        shadowOf(choice).clickOnItem(1) // English, the language it has: the answer all the same
        shadowOf(Looper.getMainLooper()).idle()
        // One item click must close the dialog.
        assertFalse(choice.isShowing)

        // The dialogs shown so far are counted; if the second activity asked for the language
        // again, the count would rise.
        val shown = ShadowDialog.getShownDialogs().size
        val again = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.manager?.currentFragment is LogInMobileView)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** Opens the app, sends the clinic's number from the mobile login and returns the code screen. */
    private fun toTheCodeScreen(): Pair<BaseActivity, VerifyCodeView> {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.manager?.currentFragment as LogInMobileView
        // The ?. lets this line pass when no dialog has been shown.
        ShadowDialog.getLatestDialog()?.dismiss() // the first-time language choice
        val view = login.requireView()
        // LB together with 70000001 gives the number the server records as "96170000001", which
        // the tests read the code under.
        view.findViewById<CountryCodePicker>(R.id.phone_picker_view).setCountryForNameCode("LB")
        view.findViewById<CustomEditTextWithError>(R.id.phone).getEditText()!!.setText("70000001")
        view.findViewById<TextView>(R.id.tv_log_in).performClick()
        // The caller gets the activity and the code screen as a pair once VerifyCodeView is
        // current.
        awaitMain { activity.manager?.currentFragment is VerifyCodeView }
        return activity to activity.manager!!.currentFragment as VerifyCodeView
    }

    private fun enterCode(screen: Fragment, code: String) {
        // The code goes into opt_veritfication_hiden, which is found inside the otp_code view.
        screen.requireView().findViewById<View>(R.id.otp_code).findViewById<EditText>(R.id.opt_veritfication_hiden).setText(code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the user looks before tapping
    }

    /** The onboarding's language, number and code steps, as the user takes them. */
    private fun onBoard(activity: BaseActivity): OnBoardingView {
        awaitMain { activity.manager?.currentFragment is OnBoardingView }
        val onBoarding = activity.manager!!.currentFragment as OnBoardingView
        val view = onBoarding.requireView()
        view.findViewById<TextView>(R.id.english).performClick()
        // One second of looper time passes after the language tap before the number step's views
        // are filled in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.findViewById<CountryCodePicker>(R.id.phone_picker_view).setCountryForNameCode("LB")
        view.findViewById<EditText>(R.id.patientMobileNumber).setText("70000001")
        // The old code for this number is removed first, so the wait below sees only the code the
        // next tap makes the server send.
        StubServer.shared.backEnd.sentCodes.remove("+96170000001")
        view.findViewById<TextView>(R.id.nextMobileNumber).performClick()
        // Both conditions must hold: the new code is recorded, and the enter-code step is visible.
        awaitMain { StubServer.shared.sentCode("+96170000001") != null && view.findViewById<View>(R.id.stepEnterCode).visibility == View.VISIBLE }
        enterCode(onBoarding, StubServer.shared.sentCode("+96170000001")!!) // the full code sends itself
        return onBoarding
    }

    /** Runs the main looper, its clock moving on (the videos' watch-later buttons come after 18 s). */
    private fun awaitScreen(activity: BaseActivity, screen: Class<*>) {
        // This uses the shared wait with a 60 s limit, not the local 30 s one, and it checks
        // topFragment rather than currentFragment.
        DoctorTestSupport.awaitMain(screen.simpleName, 60) { screen.isInstance(activity.manager?.topFragment) }
    }

    @Test
    fun aPhoneLoggedInAndOnboardedOpensAtTheHomeAgain() {
        // The licence is granted before log-in, so the onboarding is not held by the expiry dialog
        // that the last test expects.
        StubServer.shared.grantLicence()
        try {
            DoctorTestSupport.networkUp()
            val (activity, verify) = toTheCodeScreen()
            // The code is read without "+", in the log-in screen's number form.
            enterCode(verify, StubServer.shared.sentCode("96170000001")!!)
            verify.requireView().findViewById<TextView>(R.id.tv_log_in).performClick()
            onBoard(activity)
            // the welcome video of the server's onboarding list plays, then the welcome greets the doctor
            awaitScreen(activity, IntroVideoView::class.java)
            // A video screen counts as reached only once its playerView is set.
            DoctorTestSupport.awaitMain("the welcome video") { (activity.manager?.topFragment as? IntroVideoView)?.playerView != null }
            awaitScreen(activity, WelcomeView::class.java)
            val welcome = activity.manager!!.topFragment!!.requireView()
            // The name from the server's profile must be filled in, and the start button must have
            // its click listener, before it is tapped.
            DoctorTestSupport.awaitMain("the doctor's name") { welcome.findViewById<TextView>(R.id.user_name).text.toString() == "Dr. Sami Haddad" }
            DoctorTestSupport.awaitMain("the welcome's start") { welcome.findViewById<View>(R.id.startBtn).hasOnClickListeners() }
            welcome.findViewById<View>(R.id.startBtn).performClick()
            awaitScreen(activity, DemoVideoView::class.java)
            DoctorTestSupport.awaitMain("the demo video") { (activity.manager?.topFragment as? DemoVideoView)?.playerView != null }
            awaitScreen(activity, HomeScreenView::class.java)

            // closed and opened again: the home
            val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("${controller.get().manager?.topFragment}", controller.get().manager?.topFragment is HomeScreenView)
        } finally {
            StubServer.shared.revokeLicence()
        }
    }

    @Test
    fun theSmsCodeLogsInAndAWrongOneGetsTheInvalidCodeError() {
        val (activity, verify) = toTheCodeScreen()
        val code = StubServer.shared.sentCode("96170000001")!!
        // The wrong code always differs from the real one: "1111" when the sent code is "0000",
        // and "0000" otherwise. For example, a sent "4821" gives "0000".
        enterCode(verify, if (code == "0000") "1111" else "0000")
        verify.requireView().findViewById<TextView>(R.id.tv_log_in).performClick()
        // The wait is for the latest dialog to contain title_dialog before its text is read.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_dialog) != null }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.invalidCode), alert.findViewById<TextView>(R.id.title_dialog).text.toString())
        alert.dismiss()

        // The same screen then takes the right code after the alert has been dismissed.
        enterCode(verify, code)
        verify.requireView().findViewById<TextView>(R.id.tv_log_in).performClick()
        awaitMain { activity.manager?.currentFragment is OnBoardingView }
        // A non-empty stored user id shows that the log-in saved the user.
        assertTrue(activity.sharedPreferencesUtils.getUser().userId.isNotEmpty())
    }

    @Test
    fun theCodeScreenLogsInByItselfWithTheSavedCredentials() {
        val (activity, verify) = toTheCodeScreen()
        val code = StubServer.shared.sentCode("96170000001")!!
        // The code is saved under both "someValue" and "someValues2"; replacing VerifyCodeView
        // with its own arguments starts it again, and the wait needs the home screen without any
        // tap.
        activity.sharedPreferencesUtils.saveStringToSharedPreference("someValue", code)
        activity.sharedPreferencesUtils.saveStringToSharedPreference("someValues2", code)
        // the code screen opens again, finding the saved credentials
        activity.manager!!.replaceFragment(VerifyCodeView::class.java, verify.requireArguments())
        awaitMain { activity.manager?.currentFragment is HomeScreenView }
    }

    @Test
    fun onBoardingTakesTheLanguageNumberAndCodeThenTheLicenceGateHoldsUntilTheLicenceIsGranted() {
        val (activity, verify) = toTheCodeScreen()
        enterCode(verify, StubServer.shared.sentCode("96170000001")!!)
        verify.requireView().findViewById<TextView>(R.id.tv_log_in).performClick()
        onBoard(activity)
        // the licence is not valid on the server: the expiry dialog holds the onboarding
        awaitMain { ConnectApplication.productExpiry?.isShowing == true }
        // While the dialog shows, the current screen must still be onboarding.
        assertTrue(activity.manager?.currentFragment is OnBoardingView)

        // the back office grants it and tells the phone
        StubServer.shared.grantLicence()
        try {
            DoctorTestSupport.networkUp()
            // After the "update-poc-product" push, the wait needs the dialog field set but no
            // longer showing; a null field does not equal false, so it keeps waiting.
            DoctorTestSupport.push("action" to "update-poc-product")
            DoctorTestSupport.awaitMain("the expiry dialog's close") { ConnectApplication.productExpiry?.isShowing == false }
            // Closing the dialog leaves onboarding as the current screen.
            assertTrue(activity.manager?.currentFragment is OnBoardingView)
        } finally {
            StubServer.shared.revokeLicence()
        }
    }
}
