/*
 * Tests the engine helpers in isolation: a plain Application stands in for the app's own, and
 * setUp starts a Koin context holding only the shared preferences. cylinders lists the eight
 * unique work names the engine uses, and states() reads exactly one work info under each name. The
 * first test starts the engine and checks every cylinder is queued or running, then stops it and
 * expects all eight cancelled. The second test checks that the running-app check starts
 * BaseActivity.
 */
package net.telteria.doctorapp.workers.engine

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * With a plain Application, none of the app's own startup code runs, so setUp's minimal Koin is
 * the only one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngineUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One fixed name plus seven numbered ones for 2 to 8, eight names in all, in the same order
     * the states are compared.
     */
    private val cylinders = listOf("TelteriaEngineCylinderJobWorker") + (2..8).map { "NabedEngineCylinderJobWorker$it" }

    @Before
    fun setUp() {
        startKoin {
            androidContext(context)
            // A single preferences instance built on the test's application, which is all the
            // engine code resolves from Koin here.
            modules(module { single { SharedPreferencesUtils(androidContext()) } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun states() = cylinders.map { name ->
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single().state
    }

    @Test
    fun startSchedulesEightCylindersAndStopCancelsThem() {
        EngineUtils.startEngine(context)
        // The first cylinder has no initial delay, so it may already be running.
        assertTrue(states().all { it == WorkInfo.State.ENQUEUED || it == WorkInfo.State.RUNNING })

        EngineUtils.stopEngine(context)
        // After stop, the eight states must all be CANCELLED, in the order of cylinders.
        assertEquals(List(8) { WorkInfo.State.CANCELLED }, states())
    }

    @Test
    fun aCheckFindingNoTaskOfTheAppStartsItAgain() {
        // No activity of the app is running in this test, so the check has to start one.
        EngineUtils.checkAppIsRunning(context)
        // nextStartedActivity is null if nothing was started; the safe calls turn that into a
        // failed comparison instead of an exception.
        assertEquals(BaseActivity::class.java.name, shadowOf(context as Application).nextStartedActivity?.component?.className)
    }
}
