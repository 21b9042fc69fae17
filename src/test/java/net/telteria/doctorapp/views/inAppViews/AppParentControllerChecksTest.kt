/*
 * Checks two dialogs the app raises from events on a sw600dp configuration: the licence expiry
 * dialog after a ProfileUpdatedEvent, and the deactivated-device dialog after a
 * DeviceStatusUpdatedEvent. loggedInWithDevice logs in through repositories taken from Koin,
 * stores device id "301" and builds the activity. Each test then posts its event on EventBus,
 * waits for the matching ConnectApplication dialog field to show, and compares its message with a
 * string resource.
 */
package net.telteria.doctorapp.views.inAppViews

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.DeviceStatusUpdatedEvent
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.stubserver.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import telteria.apps.services.repository.devices.DevicesRepository
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The licence and device checks of AppParentController, on a tablet connected to the clinic's inactive device 301. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class AppParentControllerChecksTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // The app's base and video URLs are taken from StubServer.shared once for the class,
            // before any application is created.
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
    fun stopTheAppsKoin() {
        // The dialogs held in ConnectApplication's fields are dismissed before Koin stops, so one
        // still showing cannot satisfy the next test's wait.
        ConnectApplication.productExpiry?.dismiss()
        ConnectApplication.deviceNotFoundOrDeactivated?.dismiss()
        stopKoin()
    }

    private fun loggedInWithDevice(): BaseActivity {
        val koin = GlobalContext.get().koin
        // The calls block on Dispatchers.IO in this order: log-in, code check, profile. The code
        // check reads the code the server recorded for the same phone, and the !! fails the test
        // if none was sent.
        runBlocking(Dispatchers.IO) {
            val phone = "96170000001"
            koin.get<UserAuthRepository>().loginUser(phone)
            koin.get<UserAuthRepository>().verifyCode(phone, StubServer.shared.sentCode(phone)!!)
            koin.get<UserRepository>().getProfile()
        }
        // The device id is stored under "device_id_key" before the activity is built, so it is
        // there when the activity starts.
        koin.get<SharedPreferencesUtils>().putStringValue("device_id_key", "301")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * This returns null when the field holds no dialog; otherwise it reads the message through
     * Robolectric's shadow.
     */
    private fun message(dialog: android.app.AlertDialog?) = dialog?.let { shadowOf(it).message?.toString() }

    @Test
    fun aProfileUpdateWithoutAValidLicenceShowsTheExpiryDialog() {
        val activity = loggedInWithDevice()
        EventBus.getDefault().post(ProfileUpdatedEvent())
        // A null field keeps the wait going, and so does a dialog that exists but is not showing.
        awaitMain { ConnectApplication.productExpiry?.isShowing == true }
        assertEquals(activity.getString(R.string.expired), message(ConnectApplication.productExpiry))
    }

    @Test
    fun aDeviceTheServerHoldsInactiveShowsTheDeactivatedDialog() {
        val activity = loggedInWithDevice()
        // The device details are fetched from the server before the event is posted, so the app
        // holds device 301's state when it reacts.
        runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<DevicesRepository>().getDevicesDetails() }
        EventBus.getDefault().post(DeviceStatusUpdatedEvent())
        awaitMain { ConnectApplication.deviceNotFoundOrDeactivated?.isShowing == true }
        assertEquals(activity.getString(R.string.expired2), message(ConnectApplication.deviceNotFoundOrDeactivated))
    }
}
