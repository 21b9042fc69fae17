package telteria.apps.contentDownload

import android.app.Application
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadJobWorkerTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theWorkerScheduledUnderTheDownloadKeyUsesTheConfigurationSavedWithoutKeyAndCancels() {
        val context: Context = RuntimeEnvironment.getApplication()
        startKoin { androidContext(context); modules(contentModule) }
        TelteriaDownloader.initInstance(context, false)
        // As the configuration screen does: configured without a key, downloaded under "Configuration".
        TelteriaDownloader.instance!!.configsInstance(ConfigurationModel().apply {
            filePath = "/videos"
            downloaderTag = "TelteriaDownloadJobWorker"
        })

        DownloadJobWorker.startTheJobWorker(context, "Configuration", "/videos")
        val workManager = WorkManager.getInstance(context)
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("TelteriaDownloadJobWorker").get().single().state)

        DownloadJobWorker.cancelJobWorker(context, "Configuration")
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("TelteriaDownloadJobWorker").get().single().state)
    }
}
