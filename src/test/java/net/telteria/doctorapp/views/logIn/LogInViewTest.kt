package net.telteria.doctorapp.views.logIn

import android.os.Build
import android.provider.Settings
import com.hbb20.CountryCodePicker
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.onBoardingFlow.OnBoardingView
import net.telteria.doctorapp.views.welcomeView.WelcomeView
import net.telteria.stubserver.StubServer
import telteria.apps.contentDownload.TelteriaDownloader
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.backFromSettings
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.configurationView.ConfigurationsInstance
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** A tablet logs in by the access code the clinic was given, sets itself up and takes its onboarding to the home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class LogInViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    // the app's alert is one instance for the process: a test's app starts with none showing
    @Before
    fun noAlertLeftOpen() = AlertDialog.dismissAlertDialog()

    private val display = Build.DISPLAY

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() {
        ReflectionHelpers.setStaticField(Build::class.java, "SERIAL", Build.UNKNOWN)
        ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", display)
        stopKoin()
    }

    private fun screen(activity: BaseActivity, type: Class<*>): View {
        awaitMain(type.simpleName, 60) { type.isInstance(activity.manager?.topFragment) && activity.manager!!.topFragment!!.view != null }
        return activity.manager!!.topFragment!!.requireView()
    }

    /** Logs in by the clinic's access code, a wrong one first, and returns the activity on the set-up's screen. */
    private fun logIn(): BaseActivity {
        ReflectionHelpers.setStaticField(Build::class.java, "SERIAL", "TLTR-0002-CN") // this tablet is the clinic's connect device
        // its build id, which the set-up records as the device's serial, is the same: the next set-up finds the device again
        ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", "TLTR-0002-CN")
        DoctorTestSupport.networkUp() // the set-up's downloads
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen takes input a second after it shows
        val login = activity.manager?.currentFragment
        assertTrue("first screen is $login", login is LogInView)
        val code = login!!.requireView().findViewById<View>(R.id.otp_code).findViewById<EditText>(R.id.opt_veritfication_hiden)
        code.setText("00000") // the fifth character sends the code
        awaitMain("the error") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_dialog) != null }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.invalidCode), alert.findViewById<TextView>(R.id.title_dialog).text.toString())
        alert.dismiss()
        code.setText("50177")
        awaitMain("the set-up") { activity.manager?.currentFragment is ConfigurationView }
        assertTrue(activity.sharedPreferencesUtils.getIsLogin())
        return activity
    }

    /** The set-up with the device's part done, then the app again: the tablet's onboarding, its videos and the home. */
    private fun toTheHome(activity: BaseActivity) {
        // the keyboard is chosen in the system's language settings, then the date in its own
        awaitMain("the set-up's downloads", 60) { ConfigurationsInstance.getInstance()?.configurationSteps?.getProgress() ?: 0 >= 70 }
        backFromSettings(activity, "android.intent.action.MAIN")
        backFromSettings(activity, Settings.ACTION_DATE_SETTINGS)
        val setUp = screen(activity, ConfigurationView::class.java)
        awaitMain("the set-up's end") { setUp.findViewById<View>(R.id.readyToBeWithTheDoctor).isEnabled }
        setUp.findViewById<View>(R.id.readyToBeWithTheDoctor).performClick()
        awaitMain("the restart") { activity.isFinishing }
        awaitMain("the set-up's videos on the device", 60) { TelteriaDownloader.instance?.downloadingProgressLiveData?.value?.isCompleted == true }

        val again = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val step = { id: Int -> again.manager?.topFragment?.view?.findViewById<View>(id) }
        screen(again, OnBoardingView::class.java)
        awaitMain("the language step") { step(R.id.stepLanguage)?.visibility == View.VISIBLE }
        step(R.id.english)!!.performClick()
        awaitMain("the Wi-Fi step") { step(R.id.stepWifi)?.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the onboarding opens again in English
        awaitMain("the Wi-Fi step in English") { step(R.id.stepWifi)?.visibility == View.VISIBLE }
        step(R.id.nextWifi)!!.performClick()
        (step(R.id.phone_picker_view) as CountryCodePicker).setCountryForNameCode("LB")
        (step(R.id.patientMobileNumber) as EditText).setText("70000001")
        StubServer.shared.backEnd.sentCodes.remove("+96170000001")
        step(R.id.nextMobileNumber)!!.performClick()
        awaitMain("the code step") { StubServer.shared.sentCode("+96170000001") != null && step(R.id.stepEnterCode)?.visibility == View.VISIBLE }
        // the full code sends itself (a tap on Verify as well would send it twice, and the second is refused)
        step(R.id.otp_code)!!.findViewById<EditText>(R.id.opt_veritfication_hiden).setText(StubServer.shared.sentCode("+96170000001"))
        val start = screen(again, WelcomeView::class.java).findViewById<View>(R.id.startBtn)
        awaitMain("the welcome's start") { start.hasOnClickListeners() }
        start.performClick()
        screen(again, HomeScreenView::class.java)
    }

    @Test
    fun theAccessCodeLeadsThroughTheSetUpAndTheOnboardingToTheHomeAndAWrongOneGetsTheInvalidCodeError() {
        StubServer.shared.grantLicence()
        try {
            toTheHome(logIn())
        } finally {
            StubServer.shared.revokeLicence()
        }
    }

    @Test
    fun anOnboardingRequestThatFailedOnceIsHandledOnceAfterTheRetry() {
        val activity = logIn()
        val log = screen(activity, ConfigurationView::class.java).findViewById<TextView>(R.id.configurationLog)
        System.setProperty("telteria.baseUrl", "http://127.0.0.1:1/") // the server is out of reach for the onboarding request
        try {
            awaitMain("the onboarding error", 60) { log.text.contains("Configurations Api Response Error") }
        } finally {
            DoctorTestSupport.pointAtServer()
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_action).performClick() // retry
        awaitMain("the set-up's downloads", 60) { ConfigurationsInstance.getInstance()?.configurationSteps?.getProgress() ?: 0 >= 70 }
        assertEquals(1, Regex("Configurations Api Response Success").findAll(log.text).count())
    }
}
