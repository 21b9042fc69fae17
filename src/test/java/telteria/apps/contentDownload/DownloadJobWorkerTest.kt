/*
 * Checks, under Robolectric, that DownloadJobWorker.startTheJobWorker enqueues exactly one unique
 * work under the name set as downloaderTag in the configuration, not under the "Configuration" key
 * it is given. It also checks that cancelJobWorker with that key cancels the work, and that the
 * work carries network and storage constraints. Each test starts through
 * startTheConfigurationsDownload, which starts Koin, initialises TelteriaDownloader, configures it
 * and starts the worker. tearDown stops Koin so that the next test can start it again.
 */
package telteria.apps.contentDownload

import android.app.Application
import android.content.Context
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telteria.apps.contentDownload.di.contentModule
import telteria.apps.contentDownload.model.ConfigurationModel
import telteria.apps.contentDownload.worker.DownloadJobWorker
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadJobWorkerTest {

    @After
    fun tearDown() = stopKoin()

    /** As the configuration screen does: configured without a key, downloaded under "Configuration". */
    private fun startTheConfigurationsDownload(): Context {
        val context: Context = RuntimeEnvironment.getApplication()
        // startKoin throws if Koin is already running, which is why tearDown stops it after every
        // test.
        startKoin { androidContext(context); modules(contentModule) }
        TelteriaDownloader.initInstance(context, false)
        // instance!! throws unless initInstance above has already run.
        TelteriaDownloader.instance!!.configsInstance(ConfigurationModel().apply {
            filePath = "/videos"
            downloaderTag = "TelteriaDownloadJobWorker"
        })
        // The key "Configuration" is not the work name; the assertions find the work by the tag
        // set above.
        DownloadJobWorker.startTheJobWorker(context, "Configuration", "/videos")
        return context
    }

    @Test
    fun theWorkerScheduledUnderTheDownloadKeyUsesTheConfigurationSavedWithoutKeyAndCancels() {
        val context = startTheConfigurationsDownload()
        val workManager = WorkManager.getInstance(context)
        // single() fails on zero or several matches, so this also checks that exactly one work was
        // enqueued.
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("TelteriaDownloadJobWorker").get().single().state)

        // Cancelling with the key, not the tag, still cancels the work named by the tag.
        DownloadJobWorker.cancelJobWorker(context, "Configuration")
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("TelteriaDownloadJobWorker").get().single().state)
    }

    @Test
    fun thePeriodicDownloadWaitsForANetworkAndStorageThatIsNotLow() {
        val context = startTheConfigurationsDownload()
        // The cast reaches workDatabase, which the public WorkManager type does not expose.
        val workManager = WorkManager.getInstance(context) as WorkManagerImpl
        val id = workManager.getWorkInfosForUniqueWork("TelteriaDownloadJobWorker").get().single().id
        // Room refuses queries on the main thread.
        val constraints = CompletableFuture.supplyAsync {
            // getWorkSpec gives null for an unknown id; the !! turns that into a test failure.
            workManager.workDatabase.workSpecDao().getWorkSpec(id.toString())!!.constraints
        }.get()
        assertEquals(NetworkType.CONNECTED, constraints.requiredNetworkType)
        assertTrue(constraints.requiresStorageNotLow())
        // WorkManager outlives the test's application: leave no work tracking its constraints.
        DownloadJobWorker.cancelJobWorker(context, "Configuration")
    }
}
