package net.telteria.doctorapp

import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.BeforeClass
import net.telteria.stubserver.StubServer
import org.koin.core.context.GlobalContext
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application's start builds its Koin graph, queues the consultation sender off TV, and records a tablet. */
@RunWith(RobolectricTestRunner::class)
class ConnectApplicationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
            // WorkManager is process-wide: the work that earlier test classes queued is dropped, so these tests see only their own starts.
            @Suppress("DEPRECATION")
            runCatching { WorkManager.getInstance().apply { cancelAllWork().result.get(); pruneWork().result.get() } }
        }
    }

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

    @Test
    fun koinResolvesEveryRepositoryAndViewModelTheAppDeclares() {
        val scope = GlobalContext.get().koin.rootScope
        val definitions = scope.beanRegistry.getAllDefinitions()
        val failed = definitions.filter { runCatching { scope.get<Any>(it.primaryType, it.qualifier, null) }.onFailure { it.printStackTrace() }.isFailure }
        assertEquals(emptyList<String>(), failed.map { it.primaryType.simpleName })
        assertTrue(definitions.size > 60)
    }
}
