/*
 * Covers how sleep mode moves between BaseActivity and SleepActivity. Sleep starts either from a
 * SleepModeEvent posted on EventBus or from the AlarmManager PendingIntents that the home
 * schedules from the working hours on the stub server. Robolectric only records started intents,
 * so each test reads the intent from the shadow and builds SleepActivity with it by hand. Tests
 * that change working hours, sleep mode or licence on the server undo those changes in finally,
 * and every activity is paused, stopped and destroyed so its handlers and receivers go.
 */
package net.telteria.doctorapp.views.sleepView

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import telteria.apps.services.repository.user.UserRepository
import android.view.View
import java.time.Duration
import android.os.Looper
import java.util.Locale
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeReceiver
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.widget.TextView
import java.time.LocalDate
import java.util.TimeZone
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import net.telteria.doctorapp.views.onBoardingFlow.OnBoardingView
import org.robolectric.RuntimeEnvironment
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sleep event of a phone or tablet puts up the sleep screen, which closes on its exit or on STOP; the working hours set when. */
@RunWith(RobolectricTestRunner::class)
class SleepActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    private fun postSleep() {
        // The first idle lets the home finish registering before the event is posted; the second
        // runs the event's handling.
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().post(SleepModeEvent().apply { sleepModeAction = SleepModeAction.START_SLEEP_MODE })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Posts the sleep event and returns the intent that started SleepActivity, failing at once if
     * the home started anything else.
     */
    private fun sleep(home: BaseActivity): Intent {
        postSleep()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SleepActivity::class.java.name, started?.component?.className)
        return started
    }

    @Test
    fun theSleepEventOpensTheSleepScreenItsExitAndAStopCloseIt() {
        val home = DoctorTestSupport.openHome()
        // The home's own intent is handed to buildActivity, so the sleep screen gets the same
        // extras it would get in real use.
        val first = Robolectric.buildActivity(SleepActivity::class.java, sleep(home)).setup()
        first.get().findViewById<View>(R.id.exit).performClick()
        // Gives any short delay after the exit tap time to run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(first.get().isFinishing)
        // The first screen is torn down before the second sleep, so only one SleepActivity is
        // alive at a time.
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(SleepActivity::class.java, sleep(home)).setup()
        EventBus.getDefault().post(SleepModeEvent().apply { sleepModeAction = SleepModeAction.STOP_SLEEP_MODE })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(second.get().isFinishing)
        second.pause().stop().destroy()
    }

    @Test
    fun theSleepScreensClockStopsWhenTheScreenCloses() {
        val app = DoctorTestSupport.openHomeController()
        val sleep = Robolectric.buildActivity(SleepActivity::class.java, sleep(app.get())).setup()
        sleep.pause().stop().destroy()
        app.pause().stop().destroy() // the home leaves as the user closes the app
        // With both activities destroyed, mainHandler must hold nothing, so the clock's repeating
        // update was removed rather than left posted.
        assertFalse(sleep.get().mainHandler.hasMessagesOrCallbacks())
    }

    @Test
    fun theSleepScreensDateFollowsTheDay() {
        val app = DoctorTestSupport.openHomeController()
        val sleep = Robolectric.buildActivity(SleepActivity::class.java, sleep(app.get())).setup()
        val zone = TimeZone.getDefault()
        try {
            // midnight passes: the device's day is now the one of a zone half a day away
            TimeZone.setDefault(listOf("GMT-12:00", "GMT+14:00").map { TimeZone.getTimeZone(it) }.first { LocalDate.now(it.toZoneId()) != LocalDate.now() })
            // A minute of looper time lets the clock's periodic update run and pick up the new
            // day.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            // The expected text is formatted now, under the new default zone, with the same
            // pattern including its trailing space.
            assertEquals(SimpleDateFormat("EEEE, d MMM ", Locale.getDefault()).format(Date()), sleep.get().findViewById<TextView>(R.id.date).text.toString())
        } finally {
            TimeZone.setDefault(zone)
            sleep.pause().stop().destroy()
            app.pause().stop().destroy() // the home leaves as the user closes the app
        }
    }

    @Test
    fun theOnboardingHoldsTheSleepScreenBack() {
        SharedPreferencesUtils(RuntimeEnvironment.getApplication()).apply {
            saveUser(User(userId = "doctor-1"))
            // Only login is saved, not configured or ready, so the home opens on onboarding.
            saveIsLogin(true)
        }
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        postSleep()
        assertTrue(controller.get().manager?.topFragment is OnBoardingView)
        // Nothing was started, so the sleep event is ignored while onboarding is on top.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.pause().stop().destroy() // the screens leave as the user closes the app
    }

    @Test
    fun theDaysAlarmsRingAtTheMinutesOfTheWorkingHours() {
        val backEnd = DoctorTestSupport.server.backEnd
        // Today's weekday name in English is the server's day key; the day runs from 07:15 AM to
        // 09:45 PM.
        backEnd.setWorkingHours(listOf(mapOf("day" to SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date()), "from" to "07:15 AM", "to" to "09:45 PM")))
        DoctorTestSupport.server.grantLicence()
        try {
            val app = DoctorTestSupport.openHomeController()
            val alarms = shadowOf(app.get().getSystemService(AlarmManager::class.java))
            // Two alarms are expected, one for each end of the working day.
            DoctorTestSupport.awaitMain("the day's alarms") { alarms.scheduledAlarms.size == 2 }
            val clock = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            // Trigger times are formatted on a 24-hour clock, so 09:45 PM appears as 21:45. The
            // results are compared as a set, so their order does not matter.
            assertEquals(setOf("07:15", "21:45"), alarms.scheduledAlarms.map { clock.format(Date(it.triggerAtTime)) }.toSet())
            app.pause().stop().destroy() // the home leaves as the user closes the app
        } finally {
            backEnd.restoreProfiles()
            DoctorTestSupport.server.revokeLicence()
        }
    }

    @Test
    fun theWorkingDaysEndOpensTheSleepScreenAndItsStartClosesIt() {
        val backEnd = DoctorTestSupport.server.backEnd
        val clock = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        // Two hours ahead (2 × 3,600,000 ms), in the same hh:mm a form the server's sleep mode
        // uses.
        val later = clock.format(Date(System.currentTimeMillis() + 2 * 3600_000))
        // today the clinic works from 07:00 AM to 10:00 PM, and its licence's sleep mode begins now
        backEnd.setWorkingHours(listOf(mapOf("day" to SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date()), "from" to "07:00 AM", "to" to "10:00 PM")))
        backEnd.setSleepMode(from = clock.format(Date()), to = later)
        DoctorTestSupport.server.grantLicence()
        try {
            val app = DoctorTestSupport.openHomeController()
            val home = app.get()
            val alarms = shadowOf(home.getSystemService(AlarmManager::class.java))
            DoctorTestSupport.awaitMain("the day's alarms") { alarms.scheduledAlarms.size == 2 }
            // Alarms are keyed by the hour they fire: 07:00 AM gives 7 and 10:00 PM gives 22.
            val byHour = alarms.scheduledAlarms.associateBy { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }[Calendar.HOUR_OF_DAY] }
            assertEquals(setOf(7, 22), byHour.keys)

            // the day's end
            byHour.getValue(22).operation!!.send()
            // nextStartedActivity hands each intent out only once, so the first non-null result is
            // kept across polls instead of being overwritten by a later null.
            var started: Intent? = null
            DoctorTestSupport.awaitMain("the sleep screen") { started = started ?: shadowOf(home).nextStartedActivity; started != null }
            assertEquals(SleepActivity::class.java.name, started!!.component?.className)
            val sleep = Robolectric.buildActivity(SleepActivity::class.java, started).setup()

            // the day's start, the licence's sleep mode ending now; the device reports the app's task running
            backEnd.setSleepMode(from = later, to = clock.format(Date()))
            // The profile is fetched again so the app holds the ended sleep mode before the
            // morning alarm fires.
            runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<UserRepository>().getProfile() }
            shadowOf(home.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
                baseActivity = ComponentName(home, SleepActivity::class.java)
            }))
            // The shadowed task list above reports SleepActivity as the task's base activity when
            // this morning alarm fires.
            byHour.getValue(7).operation!!.send()
            DoctorTestSupport.awaitMain("the sleep screen's close") { sleep.get().isFinishing }
            sleep.pause().stop().destroy()
            app.pause().stop().destroy() // the home leaves as the user closes the app
        } finally {
            backEnd.restoreProfiles()
            DoctorTestSupport.server.revokeLicence()
        }
    }

    @Test
    fun theAlarmsBroadcastLastsUntilTheProfileIsFetchedAndTheSleepScreenOpens() {
        val backEnd = DoctorTestSupport.server.backEnd
        val clock = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
        backEnd.setWorkingHours(listOf(mapOf("day" to today, "from" to "07:00 AM", "to" to "10:00 PM")))
        backEnd.setSleepMode(from = clock.format(Date()), to = clock.format(Date(System.currentTimeMillis() + 2 * 3600_000)))
        DoctorTestSupport.server.grantLicence()
        // The home is built outside try, so the finally block can always destroy it.
        val app = DoctorTestSupport.openHomeController()
        try {
            val home = app.get()
            val alarms = shadowOf(home.getSystemService(AlarmManager::class.java))
            // The two alarms are first scheduled from the original 07:00 AM hours; the server's
            // change to 08:00 AM comes only after this.
            DoctorTestSupport.awaitMain("the day's alarms") { alarms.scheduledAlarms.size == 2 }
            // the clinic's hours change on the server after the home read them
            backEnd.setWorkingHours(listOf(mapOf("day" to today, "from" to "08:00 AM", "to" to "10:00 PM")))

            // the sleep mode begins now: the alarm's broadcast is over only once its work is done
            alarms.scheduledAlarms.first().operation!!.send()
            // Kept once found, because nextStartedActivity does not return the same intent twice.
            var started: Intent? = null
            DoctorTestSupport.awaitMain("the sleep screen") { started = started ?: shadowOf(home).nextStartedActivity; started != null }
            // The sleep screen is set up and torn down at once; only its start matters here.
            Robolectric.buildActivity(SleepActivity::class.java, started).setup().pause().stop().destroy()
            // Exactly one SleepModeReceiver must be registered on the application; its shadow
            // exposes the broadcast's pending result.
            val alarm = shadowOf(shadowOf(home.application).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<SleepModeReceiver>().single())
            // wentAsync shows the receiver called goAsync, keeping the broadcast open past
            // onReceive.
            assertTrue(alarm.wentAsync())
            // The pending result's future completes only when finish is called, meaning the
            // receiver's work has ended.
            DoctorTestSupport.awaitMain("the broadcast's end") { Shadow.extract<ShadowBroadcastPendingResult>(alarm.originalPendingResult).future.isDone }
            // The saved user now holds 08:00 AM, which the server set after the alarms were
            // scheduled, so the receiver fetched the profile before finishing.
            assertEquals("08:00 AM", SharedPreferencesUtils(home).getUser()?.pocUserProfile?.workingHours?.first()?.from)
        } finally {
            app.pause().stop().destroy() // the home leaves as the user closes the app
            backEnd.restoreProfiles()
            DoctorTestSupport.server.revokeLicence()
        }
    }
}
