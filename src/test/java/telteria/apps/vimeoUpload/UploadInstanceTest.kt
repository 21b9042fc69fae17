/*
 * Drives UploadInstance's Vimeo upload against the Vimeo side of StubServer.shared and compares
 * the bytes the server holds with the file sent. The first test goes through the job worker: it
 * marks Robolectric's network connected and validated, queues a video and polls, idling the main
 * looper, until the queue head reaches ReadyToPost. The other two skip the worker. They write the
 * queue into UploadSharedPreferences directly and call uploadVideoToVimeo on its head, once for an
 * upload resumed from its midpoint and once for a head already posted.
 */
package telteria.apps.vimeoUpload

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import net.telteria.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import telteria.apps.vimeoUpload.model.VimeoUploadStatus
import telteria.apps.vimeoUpload.retrofit.model.Video
import telteria.apps.vimeoUpload.utils.UploadSharedPreferences
import telteria.apps.vimeoUpload.worker.UploadJobWorker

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

    /**
     * Koin is started through the app's startup, not by this class; stopping it lets each test's
     * application start it again.
     */
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun uploadsTheQueuedFileAndVimeoHasAllOfIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Values 0 to 250 repeating, so the content varies along the file instead of being
        // uniform.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "clip.mp4").apply { writeBytes(bytes) }
        // The device's network is up and validated, as the worker's constraint asks.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // activeNetwork is Robolectric's default network; the capabilities are attached to it so
        // the shadow reports it as a validated Wi-Fi network with internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        UploadInstance.initInstance(context)
        val upload = UploadInstance.getInstance()!!

        // uploadContent returns at once, so the loop below waits for the result.
        upload.uploadContent(context, Video(name = "Knee exercise", file = file))

        val end = System.currentTimeMillis() + 20_000
        // firstOrNull keeps an empty queue from throwing while waiting; the loop gives up after 20
        // s and leaves the final assertion to fail.
        while (upload.getContent().firstOrNull()?.status != VimeoUploadStatus.ReadyToPost.status && System.currentTimeMillis() < end) {
            // In paused looper mode Robolectric runs main-looper tasks only when idled, so each
            // pass lets work posted there run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // uploadedBytes gives all bytes the server received for the head's vimeoId; they must
        // equal the whole file.
        assertArrayEquals(bytes, StubServer.shared.vimeo.uploadedBytes(upload.getContent().first().vimeoId))
    }

    @Test
    fun aHalfSentUploadGoesOnInTheSameVimeoVideo() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "clip.mp4").apply { writeBytes(bytes) }
        // The video was created on Vimeo and its first half sent before the app stopped.
        val http = OkHttpClient()
        // Creates the video by the tus approach with the full size of 200000, which gives the
        // upload_link used for PATCHes.
        val created = http.newCall(Request.Builder().url(StubServer.shared.vimeoUrl + "me/videos")
            .post("""{"name":"Knee exercise","upload":{"approach":"tus","size":"200000"}}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }
        // The file is set after parsing, as the reply carries no local file.
        val video = Gson().fromJson(created, Video::class.java).apply { this.file = file }
        // Sends the first 100 000 bytes from offset 0; the response is closed unread.
        http.newCall(Request.Builder().url(video.upload!!.upload_link).header("Tus-Resumable", "1.0.0").header("Upload-Offset", "0")
            .patch(bytes.copyOf(100_000).toRequestBody("application/offset+octet-stream".toMediaType())).build()).execute().close()
        UploadInstance.initInstance(context)
        // Written after initInstance, under the file and key names used here, so that getContent
        // reads this one video back.
        UploadSharedPreferences(context).saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", arrayListOf(video))

        // What the upload worker does with the queue's head
        runBlocking { UploadInstance.getInstance()!!.uploadVideoToVimeo(UploadInstance.getInstance()!!.getContent().first()) }

        // All 200 000 bytes under the same vimeoId means the second half was appended to the video
        // created above.
        assertArrayEquals(bytes, StubServer.shared.vimeo.uploadedBytes(video.vimeoId))
    }

    @Test
    fun aPostedHeadLeavesTheNextQueuedVideoQueued() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        UploadInstance.initInstance(context)
        val upload = UploadInstance.getInstance()!!
        // The head is already PostFinished and has no file set.
        val posted = Video(name = "Knee exercise", status = VimeoUploadStatus.PostFinished.status)
        UploadSharedPreferences(context).saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", arrayListOf(posted, Video(name = "Back exercise")))

        // Called directly on the posted head, as the worker would; it starts the worker again.
        runBlocking { upload.uploadVideoToVimeo(posted) }

        // Only the names are compared: the posted head is gone, and the next video is still
        // queued.
        assertEquals(listOf("Back exercise"), upload.getContent().map { it.name })
        // the worker it started again is left to no later test
        UploadJobWorker.cancelJobWorker(context)
    }
}
