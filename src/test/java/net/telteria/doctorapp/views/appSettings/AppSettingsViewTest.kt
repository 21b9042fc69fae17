/*
 * Robolectric tests drive the Settings screen inside BaseActivity. One test writes the PIN-active
 * preference before the activity is built, then checks the list adapter's row tags and the PIN
 * row's checked state. The other walks from the dashboard to the settings and turns the PIN lock
 * on and off through the PIN dialog. Nothing posted to the main looper runs until a test advances
 * it, so each step idles the looper for a set time. The helpers below find the newest PIN dialog,
 * type into it, read the PIN row's switch, and run the sleep screen through its exit.
 */
package net.telteria.doctorapp.views.appSettings

import org.koin.core.context.stopKoin
import org.junit.After
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.sleepView.SleepActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The dashboard's Settings screen lists its rows, and its PIN switch turns the PIN lock on and off. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun listsTheSettingsWithThePinSwitchOnWhenThePinLockIsActive() {
        // The preference is saved before the activity exists, so the screen has the PIN lock
        // active when it builds its rows.
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).savePinCodeCodeActivate(true)
        val app = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val activity = app.get()
        activity.addFullScreenFragmentHome(AppSettingsView(), Bundle())
        // Two seconds of looper time let the fragment transaction and the list's setup run before
        // the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val adapter = activity.findViewById<RecyclerView>(R.id.itemsList).adapter as SettingsRecyclerAdapter
        // List equality is checked element by element, so a reordered, missing or extra row fails
        // the test, not only a wrong tag.
        assertEquals(
            listOf(
                SettingsScreenTags.WIFI, SettingsScreenTags.LANGUAGE, SettingsScreenTags.PINCODE,
                SettingsScreenTags.CHANGEPINCODE, SettingsScreenTags.SAVEDCONSULTATONS, SettingsScreenTags.LOGOUT
            ),
            adapter.data.map { it.tag }
        )
        assertTrue(adapter.data.first { it.tag == SettingsScreenTags.PINCODE }.isChecked())
        app.pause().stop().destroy() // the screens leave as the user closes the app
    }

    /**
     * Of all dialogs shown during the test, the newest one holding a PIN field is taken, so after
     * the sleep screen asks, it is that dialog and not the settings' earlier one; last throws if
     * none was shown.
     */
    private fun pinDialog() = ShadowDialog.getShownDialogs().last { it.findViewById<EditText>(R.id.pinCodeView) != null }

    /** Types six digits in the PIN dialog; its text watcher presses OK 300 ms later. */
    private fun enter(pin: String) {
        pinDialog().findViewById<EditText>(R.id.pinCodeView).setText(pin)
        // 400 ms is past the watcher's 300 ms, so the OK press has already run when the next step
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** The PIN lock's row of the settings on screen: its switch, after a tap on it when asked. */
    private fun pinSwitch(home: BaseActivity, tap: Boolean = false): SwitchCompat {
        val title = home.getString(R.string.pin_code_lock)
        // The tap opens the PIN dialog; the switch returned now is read for its state only after
        // the PIN is entered.
        if (tap) tapText(home.manager!!.topFragment!!.requireView(), title)
        return DoctorTestSupport.rowOf(home.manager!!.topFragment!!.requireView(), title).findViewById(R.id.check_button)
    }

    /** The sleep screen as the sleep event opens it, with its exit tapped. */
    private fun sleepAndExit(home: BaseActivity): ActivityController<SleepActivity> {
        EventBus.getDefault().post(SleepModeEvent().apply { sleepModeAction = SleepModeAction.START_SLEEP_MODE })
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is the intent the home started on the sleep event, so the built
        // SleepActivity gets the same extras; setup runs it through create, start and resume.
        val sleep = Robolectric.buildActivity(SleepActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        sleep.get().findViewById<View>(R.id.exit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return sleep
    }

    @Test
    fun thePinSwitchMakesTheSleepScreenAskForThePin() {
        val home = DoctorTestSupport.openHome()
        val settings = home.getString(R.string.app_settings)
        awaitMain("the dashboard") { screenTexts(home).contains(settings) }
        tapText(home.manager!!.topFragment!!.requireView(), settings)
        awaitMain("the settings") { home.findViewById<RecyclerView>(R.id.itemsList)?.adapter != null }
        // By the first test's row order the PIN row is at index 2, and scrolling it into view lets
        // its title be found on screen.
        home.findViewById<RecyclerView>(R.id.itemsList).scrollToPosition(2)
        awaitMain("the PIN row") { screenTexts(home).contains(home.getString(R.string.pin_code_lock)) }

        // switched on: a new PIN, twice
        pinSwitch(home, tap = true)
        enter("123456")
        enter("123456")
        assertTrue(pinSwitch(home).isChecked)

        val locked = sleepAndExit(home)
        val pin = pinDialog()
        assertTrue(pin.isShowing)
        assertEquals(home.getString(R.string.enter_pin_to), pin.findViewById<TextView>(R.id.textTitle).text.toString())
        enter("000000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the wrong PIN shakes and empties the field
        // A wrong PIN leaves the sleep screen open: it is not finishing.
        assertFalse(locked.get().isFinishing)
        enter("123456")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(locked.get().isFinishing)
        assertFalse(pin.isShowing)
        // The locked sleep screen is closed before the switch is turned off, since sleepAndExit
        // builds a new one.
        locked.pause().stop().destroy()

        // switched off with the PIN: the sleep screen closes without asking
        pinSwitch(home, tap = true)
        enter("123456")
        assertFalse(pinSwitch(home).isChecked)
        // With the lock off, the exit alone finishes the sleep screen, and no PIN dialog is used.
        assertTrue(sleepAndExit(home).get().isFinishing)
    }
}
