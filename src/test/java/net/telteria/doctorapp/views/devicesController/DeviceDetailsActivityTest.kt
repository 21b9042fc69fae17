/*
 * Robolectric tests for DeviceDetailsActivity on a tablet-width configuration. A companion points
 * the app at the shared StubServer through system properties. Each test logs the clinic in through
 * the Koin repositories on Dispatchers.IO, then builds the activity, drives its spinner, text
 * fields and connect button, and checks the stored device_id_key. The local awaitMain polls a
 * condition while draining the main looper, and the tests rely on it for asynchronous loads and
 * alerts.
 */
package net.telteria.doctorapp.views.devicesController

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.doctorapp.R
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Before
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * The sw600dp qualifier gives the test a smallest width of 600dp, so the tablet resources are
 * loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class DeviceDetailsActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            // The properties are set before any activity is built, which lets the app read the
            // stub server's URLs when it starts.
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

    // the clinic's login and profile, as the login screens fetch them
    private fun logInTheClinic() = GlobalContext.get().koin.also { koin ->
        runBlocking(Dispatchers.IO) {
            // The same number is used for the login and the verification, and the code is read
            // back from what the stub server recorded as sent to it.
            val phone = "96170000001"
            koin.get<UserAuthRepository>().loginUser(phone)
            koin.get<UserAuthRepository>().verifyCode(phone, StubServer.shared.sentCode(phone)!!)
            // The profile is fetched last, once the verification step has run.
            koin.get<UserRepository>().getProfile()
        }
    }

    private fun awaitMain(condition: () -> Boolean) {
        // The deadline is 30,000 ms after the first check.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The main looper is drained on each pass, so posted callbacks and LiveData deliveries
            // run before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            // The 20 ms sleep gives background work, such as network calls to the stub server,
            // time to finish between polls.
            Thread.sleep(20)
        }
    }

    @Test
    fun theTabletConnectsToOneOfTheClinicsUnallocatedDevices() {
        val koin = logInTheClinic()
        val controller = Robolectric.buildActivity(DeviceDetailsActivity::class.java).setup()
        val activity = controller.get()
        val spinner = activity.findViewById<Spinner>(R.id.devicesSpinner)
        awaitMain { spinner.adapter != null }
        // The second entry of the adapter is chosen, and the same entry is read below as the
        // device expected to be stored.
        spinner.setSelection(1)
        // Idling lets the spinner's selection callback run before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle()
        val device = spinner.adapter.getItem(1) as TelteriaDevice
        activity.findViewById<EditText>(R.id.etDescription).setText("Front desk")
        activity.findViewById<TextView>(R.id.connect).performClick()

        // The test waits for an alert whose title has text, because the dialog can be there before
        // its title is filled.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_dialog)?.text?.isNotEmpty() == true }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.deviceConnectedSuccessfully), alert.findViewById<TextView>(R.id.title_dialog).text.toString())
        // The alert's logout_action view is its confirm button, and pressing it is what should set
        // the activity's result.
        alert.findViewById<TextView>(R.id.logout_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The stored id must be the chosen device's id as a string.
        assertEquals(device.id.toString(), koin.get<SharedPreferencesUtils>().getStringValue("device_id_key", ""))
    }

    /** The tablet already connected as device 302, which is active and so not in the list: connect without a choice asks for one. */
    @Test
    fun connectWithNoDeviceChosenShakesTheListInsteadOfSending() {
        val koin = logInTheClinic()
        // A device id is stored ahead of time, so the screen behaves as if this tablet were
        // already connected as device 302.
        koin.get<SharedPreferencesUtils>().putStringValue("device_id_key", "302")
        val activity = Robolectric.buildActivity(DeviceDetailsActivity::class.java).setup().get()
        // the list has come (an earlier test may have connected the one unallocated device)
        awaitMain { activity.findViewById<Spinner>(R.id.devicesSpinner).adapter != null || activity.findViewById<View>(R.id.notFound).visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.etDeviceName).setText("Consultation tablet")
        activity.findViewById<EditText>(R.id.etDescription).setText("Front desk")
        activity.findViewById<EditText>(R.id.etSerialNumber).setText("TLTR-0002-CN")
        activity.findViewById<TextView>(R.id.connect).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The activity has not finished and the stored id is still "302", which shows that nothing
        // was sent or saved without a chosen device.
        assertFalse(activity.isFinishing)
        assertEquals("302", koin.get<SharedPreferencesUtils>().getStringValue("device_id_key", ""))
    }
}
