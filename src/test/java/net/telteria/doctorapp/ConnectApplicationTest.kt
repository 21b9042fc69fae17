package net.telteria.doctorapp

import org.koin.core.context.stopKoin
import org.junit.After
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application's start queues the consultation sender off TV, and records a tablet. */
@RunWith(RobolectricTestRunner::class)
class ConnectApplicationTest {

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    private fun consultationSenders() = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        .getWorkInfosForUniqueWork("SendConsultationJobWorker").get()

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletStartsTheConsultationSender() {
        assertEquals(1, consultationSenders().size)
        assertTrue(ConnectApplication.isTablet)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvDoesNotStartIt() {
        assertTrue(consultationSenders().isEmpty())
    }
}
