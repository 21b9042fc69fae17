package net.telteria.doctorapp.views.sleepView

import android.content.Intent
import android.view.View
import java.time.Duration
import android.os.Looper
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The sleep event of a phone or tablet puts up the sleep screen, which closes on its exit or on STOP. */
@RunWith(RobolectricTestRunner::class)
class SleepActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    private fun postSleep() {
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().post(SleepModeEvent().apply { sleepModeAction = SleepModeAction.START_SLEEP_MODE })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sleep(home: BaseActivity): Intent {
        postSleep()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SleepActivity::class.java.name, started?.component?.className)
        return started
    }

    @Test
    fun theSleepEventOpensTheSleepScreenItsExitAndAStopCloseIt() {
        val home = DoctorTestSupport.openHome()
        val first = Robolectric.buildActivity(SleepActivity::class.java, sleep(home)).setup()
        first.get().findViewById<View>(R.id.exit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(first.get().isFinishing)
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(SleepActivity::class.java, sleep(home)).setup()
        EventBus.getDefault().post(SleepModeEvent().apply { sleepModeAction = SleepModeAction.STOP_SLEEP_MODE })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(second.get().isFinishing)
        second.pause().stop().destroy()
    }

    @Test
    fun theOnboardingHoldsTheSleepScreenBack() {
        SharedPreferencesUtils(RuntimeEnvironment.getApplication()).apply {
            saveUser(User(userId = "doctor-1"))
            saveIsLogin(true)
        }
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        postSleep()
        assertTrue(controller.get().manager?.topFragment is OnBoardingView)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.pause().stop().destroy() // the screens leave as the user closes the app
    }
}
