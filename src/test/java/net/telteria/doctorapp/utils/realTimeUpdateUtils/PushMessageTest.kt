/*
 * Feeds push payloads through the app's messaging service and records what reaches EventBus. Koin
 * first provides SharedPreferencesUtils, then the test instance subscribes itself to the default
 * bus for the two events. It unregisters before Koin stops, so no subscriber outlives its test. A
 * phone payload uses the action key, and a television payload uses the command key.
 */
package net.telteria.doctorapp.utils.realTimeUpdateUtils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import net.telteria.doctorapp.events.ChangePlayerVolume
import net.telteria.doctorapp.events.TakeScreenShotEvent
import net.telteria.doctorapp.views.DoctorTestSupport.push
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private val received = ArrayList<Any>()

    @Subscribe
    fun onScreenShot(event: TakeScreenShotEvent) { received.add(event) }

    @Subscribe
    fun onVolume(event: ChangePlayerVolume) { received.add(event) }

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single { SharedPreferencesUtils(androidContext()) } })
        }
        // EventBus accepts the registration because the class has the two @Subscribe methods
        // above.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    @Test
    fun phoneScreenshotOrderReachesTheApp() {
        push("action" to "send-screenshot")
        assertEquals(1, received.filterIsInstance<TakeScreenShotEvent>().size)
    }

    @Test
    fun phoneOnlyDispatchesItsListedActions() {
        // On a phone an action that is not a listed order is a deep link (a JSON Action): it is shown, not dispatched.
        push("action" to """{"path":"/notifications"}""", "volume" to "30")
        assertEquals(emptyList<Any>(), received)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvDispatchesEveryCommandWithItsData() {
        push("command" to "change-volume", "volume" to "30")
        // assertEquals compares the list by equals, so the posted event must equal one built from
        // the pushed volume "30", and no other event may arrive.
        assertEquals(listOf(ChangePlayerVolume("30")), received)
    }
}
