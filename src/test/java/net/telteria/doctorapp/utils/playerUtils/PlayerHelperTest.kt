/*
 * Exercises PlayerHelper against the stub server. The first test seeds the download cache, the
 * download index and the saved-downloads preference with three completed files of 2 GiB each, then
 * plays a fourth video on a tablet configuration. It follows the removal of the oldest entry
 * through to VideoDownloadService, which the test starts by hand from the intents the app queued.
 * The second test reads the sample video through a data source from the helper's factory. The
 * server address is set once for the class, and Koin is stopped after each test.
 */
package net.telteria.doctorapp.utils.playerUtils

import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.WritableDownloadIndex
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.gson.reflect.TypeToken
import java.io.RandomAccessFile
import java.time.Duration
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The player's helper as the player screen uses it: a video played on a tablet, and the data sources of its factory. */
@RunWith(RobolectricTestRunner::class)
class PlayerHelperTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * Built from the server's base URL at each access, so it is read only after pointAtServer has
     * run.
     */
    private val video get() = Uri.parse("${DoctorTestSupport.server.baseUrl}media/sample.mp4")

    /**
     * Reads the saved list from preferences and keeps only the ids; a missing list gives an empty
     * one.
     */
    private fun savedDownloads() = SharedPreferencesUtils(RuntimeEnvironment.getApplication())
        .getSavedArrayOfObjectFromPreference("my_downloaded_videos_shared_preference", object : TypeToken<ArrayList<DownloadedObject>>() {}.type)
        .orEmpty().map { (it as DownloadedObject).id }

    /** A tablet with room on its disk, whose three saved downloads of 2 GB pass its 5 GB limit, plays a video. */
    @Test @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aTabletOverItsDownloadLimitRemovesOnlyItsOldestDownload() {
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_621_440, 2_621_440, 2_621_440) // 10 GB free
        val cache = OfflinePlayerUtils.getDownloadCache(app)!!
        val index = OfflinePlayerUtils.getDownloadManager(app)!!.downloadIndex as WritableDownloadIndex
        val saved = listOf("first.mp4", "second.mp4", "third.mp4")
        for (name in saved) {
            val url = Uri.parse("${DoctorTestSupport.server.baseUrl}media/$name")
            // Locks the key so that a span can be started and committed for it, and the lock is
            // released after the commit.
            val hole = cache.startReadWrite(url.toString(), 0, C.LENGTH_UNSET.toLong())
            // 2L shl 30 is 2,147,483,648 bytes, 2 GiB for each file, so the three files total 6
            // GiB.
            val file = cache.startFile(url.toString(), 0, 2L shl 30)
            RandomAccessFile(file, "rw").use { it.setLength(2L shl 30) } // sparse: it takes no room on the host
            cache.commitFile(file, 2L shl 30)
            cache.releaseHoleSpan(hole)
            // Records each file in the index as a completed download of that size, with its file
            // name as the id.
            index.putDownload(Download(DownloadRequest.Builder(name, url).build(), Download.STATE_COMPLETED, 0, 0, 2L shl 30, 0, 0))
            // Appends the URL to the saved list, which then reads first, second, third, the order
            // from which the oldest is expected to be taken.
            DownloadUtils().addContentToDownloadedArray(url)
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val player = PlayerHelper(PlayerView(activity), {}, {}, activity)
        player.initializePlayer(video)
        // Waits until the saved list differs from the seeded three, that is, until an entry has
        // been dropped.
        awaitMain("the oldest download taken off the list") { savedDownloads() != saved }
        // the download service removes it later than the 100 ms after which the check runs again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric only records started services, so each VideoDownloadService intent the app
        // started is drained from the shadow application and passed to this one created service in
        // turn.
        val service = Robolectric.buildService(VideoDownloadService::class.java).create()
        generateSequence { shadowOf(app).nextStartedService }.toList()
            .filter { it.component?.className == VideoDownloadService::class.java.name }
            .forEach { service.withIntent(it).startCommand(0, 1) }
        // An empty list also ends the wait instead of letting it time out; the assertion below
        // then fails and shows the actual list.
        awaitMain("the played video saved") { savedDownloads().let { it.isEmpty() || it.last() == "sample.mp4" } }
        // first.mp4 is gone, the other two keep their order, and the played sample.mp4 is added at
        // the end.
        assertEquals(listOf("second.mp4", "third.mp4", "sample.mp4"), savedDownloads())
        player.killPlayer()
    }

    @Test
    fun aDataSourceOfItsFactoryReadsTheVideo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The helper gets no-op callbacks; only its data source factory is used here.
        val source = PlayerHelper(PlayerView(activity), {}, {}, activity).getDataSourceFactory(activity)!!.createDataSource()
        // the whole of the server's sample video, which the download cache does not hold
        assertEquals(1800, DataSourceInputStream(source, DataSpec(video)).use { it.readBytes() }.size)
    }
}
