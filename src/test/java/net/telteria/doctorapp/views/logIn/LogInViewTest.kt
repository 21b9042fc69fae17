package net.telteria.doctorapp.views.logIn

import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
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

/** A tablet logs in by the access code the clinic was given, then sets itself up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class LogInViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    // the app's alert is one instance for the process: a test's app starts with none showing
    @Before
    fun noAlertLeftOpen() = AlertDialog.dismissAlertDialog()

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() {
        ReflectionHelpers.setStaticField(Build::class.java, "SERIAL", Build.UNKNOWN)
        stopKoin()
    }

    @Test
    fun theAccessCodeLeadsToTheSetUpAndAWrongOneGetsTheInvalidCodeError() {
        ReflectionHelpers.setStaticField(Build::class.java, "SERIAL", "TLTR-0002-CN") // this tablet is the clinic's connect device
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
        awaitMain("the set-up's downloads") { ConfigurationsInstance.getInstance()?.configurationSteps?.isAdsCalled == true }
        assertTrue(ConfigurationsInstance.getInstance()!!.configurationSteps.isGetProfile)
        assertTrue(activity.sharedPreferencesUtils.getIsLogin())
    }
}
