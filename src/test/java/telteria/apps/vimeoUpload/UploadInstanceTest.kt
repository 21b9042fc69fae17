package telteria.apps.vimeoUpload

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import telteria.apps.vimeoUpload.model.VimeoUploadStatus
import telteria.apps.vimeoUpload.retrofit.model.Video

/** A queued video goes to Vimeo (the replacement) through the upload worker: create, tus PATCH, status. */
@RunWith(RobolectricTestRunner::class)
class UploadInstanceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun uploadsTheQueuedFileAndVimeoHasAllOfIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "clip.mp4").apply { writeBytes(bytes) }
        // The device's network is up and validated, as the worker's constraint asks.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        UploadInstance.initInstance(context)
        val upload = UploadInstance.getInstance()!!

        upload.uploadContent(context, Video(name = "Knee exercise", file = file))

        val end = System.currentTimeMillis() + 20_000
        while (upload.getContent().firstOrNull()?.status != VimeoUploadStatus.ReadyToPost.status && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertArrayEquals(bytes, StubServer.shared.vimeo.uploadedBytes(upload.getContent().first().vimeoId))
    }
}
