/*
 * Runs the doctor app under Robolectric through the recorder, the device's video gallery, the
 * pre-upload screen and the upload form, against the test server set up by DoctorTestSupport. The
 * @Before method builds a fake phone with granted permissions, one back camera, a validated Wi-Fi
 * network, a bound download service and an in-memory media provider holding two videos of 60 and
 * 180 seconds. The helpers chain: pickTheVideo calls openTheRecorder, opens its gallery tab, taps
 * the single offered row and ends on PreUploadView. Each test grants the server's licence before
 * opening the home screen, and @After revokes it and stops Koin.
 */
package net.telteria.doctorapp.views.uploadView

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManagerGlobal
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.liulishuo.filedownloader.services.FileDownloadService
import java.io.File
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.galleryOrFlash.GalleryOrFlashView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * Recording tile, the device's gallery, pre-upload and upload to Vimeo (the replacement), under the
 * licence of the server's data: videos of at most 2 minutes, 1 video in the library.
 */
@RunWith(RobolectricTestRunner::class)
class VideoUploadTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    /** The device's media store of videos (MediaStore's "media" authority), a table queried as asked. */
    class DeviceVideos : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) makes an in-memory database, so each provider instance
         * starts with an empty table; the columns are the ones device() fills below.
         */
        val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, duration INTEGER, datetaken INTEGER)")
        }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            db.query("video", projection, selection, args, null, null, order)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = Uri.withAppendedPath(uri, db.insert("video", null, values).toString())
        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report 0 rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Set at the start of device(), before anything reads it.
     */
    private lateinit var app: Context

    /** A phone with a back camera, its permissions granted, a validated network, and two videos taken. */
    @Before fun device() {
        app = RuntimeEnvironment.getApplication()
        // Granting these up front lets the app's runtime permission checks pass without any
        // permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Camera "0" faces back and offers one 1280x720 output size; the stream configuration map
        // is where camera code reads its supported sizes.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1280, 720)).build())
        })
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities are attached to the active network: INTERNET plus VALIDATED over Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // with the network up the app's downloads run: the downloader's service answers its binding
        val downloads = Intent(app, FileDownloadService.SeparateProcessService::class.java)
        // Robolectric creates the service and its onBind binder is registered with the shadow
        // application, so binding with this intent connects to it in-process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.component,
            Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java, downloads).create().get().onBind(downloads))
        val videos = Robolectric.setupContentProvider(DeviceVideos::class.java, "media")
        // A relative path, resolved against the directory the tests run from.
        val sample = File("stubs/net/telteria/stubserver/data/media/sample.mp4")
        // 60,000 ms is under the licence's 2 minutes (120,000 ms) and 180,000 ms is over it;
        // datetaken 0 and 1 order the two rows.
        listOf("checkup.mp4" to 60_000, "lecture.mp4" to 180_000).forEachIndexed { index, (name, duration) ->
            val file = File(app.getExternalFilesDir(null), name).apply { writeBytes(sample.readBytes()) }
            videos.insert(Uri.parse("content://media/external/video/media"), ContentValues().apply {
                put("_data", file.absolutePath); put("_display_name", name); put("title", name)
                put("duration", duration); put("datetaken", index)
            })
        }
    }

    @After fun stopTheAppsKoin() {
        // Undoes the grantLicence call that every test makes.
        DoctorTestSupport.server.revokeLicence()
        stopKoin()
    }

    /**
     * Throws if there is no manager, no top fragment or no created view.
     */
    private fun BaseActivity.screen() = manager!!.topFragment!!.requireView()

    /** The screen's view of this id takes taps (its listeners are set once the screen is ready). */
    private fun BaseActivity.takes(id: Int) = manager!!.topFragment!!.view?.findViewById<View>(id)?.hasOnClickListeners() == true

    /**
     * Gives null unless the latest dialog is still showing, so an alert that was already dismissed
     * cannot satisfy a wait.
     */
    private fun alertText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.title_dialog)?.text?.toString()

    /** The dashboard's recording tile: the recorder, once it counts down the licence's 2 minutes and takes taps. */
    private fun openTheRecorder(activity: BaseActivity): DoctorVideoSourceView {
        awaitMain("the dashboard") { activity.manager!!.topFragment is HomeScreenView && screenTexts(activity).contains(activity.getString(R.string.recording)) }
        tapText(activity.screen(), activity.getString(R.string.recording))
        // the recorder counts down the licence's 2 minutes; its tabs take taps once its bindings ran
        awaitMain("the recorder") {
            (activity.manager!!.topFragment as? DoctorVideoSourceView)?.takeIf { it.isResumed }?.let {
                // "02:00" is the licence's 2 minutes as mm:ss; no pending bindings means data
                // binding has applied its values to the views.
                it.requireView().findViewById<TextView>(R.id.textView_countdown).text.toString() == "02:00" && !it.binding.hasPendingBindings()
            } == true
        }
        // The wait above has already seen the recorder on top, so this cast matches that check.
        return activity.manager!!.topFragment as DoctorVideoSourceView
    }

    /** Recording tile, its gallery tab, and the one video offered: the 3-minute one is over the licence. */
    private fun pickTheVideo(activity: BaseActivity) {
        openTheRecorder(activity)
        activity.screen().findViewById<View>(R.id.galleryOption).performClick()
        // A lambda, so every call looks the list up again in the current screen.
        val list = { activity.screen().findViewById<RecyclerView>(R.id.gelleryLibrary) }
        // The gallery is the recorder's first child fragment; waiting for at least one item means
        // the list has loaded.
        awaitMain("the gallery") { (activity.manager!!.topFragment!!.childFragmentManager.fragments.firstOrNull() as? GalleryOrFlashView)?.isResumed == true && list()?.adapter?.itemCount ?: 0 > 0 }
        // Exactly one row: of the 60 s and 180 s videos, only the first is within the licence's
        // limit.
        assertEquals(1, list().adapter!!.itemCount)
        var row: View? = list().getChildAt(0)
        // Walks down through first children until it reaches a view with a click listener, since
        // the row's listener may sit on an inner view.
        while (row is ViewGroup && !row.hasOnClickListeners()) row = row.getChildAt(0)
        row!!.performClick()
        // Waiting for addToMyLibrary to take taps ensures the click that follows is handled.
        awaitMain("the pre-upload") { activity.manager!!.topFragment is PreUploadView && activity.takes(R.id.addToMyLibrary) }
    }

    @Test
    fun aPickedVideoIsUploadedAndShownInMyLibraryAndTheNextIsOverTheLicencesCount() {
        DoctorTestSupport.server.grantLicence()
        val activity = DoctorTestSupport.openHome()
        pickTheVideo(activity)
        activity.screen().findViewById<View>(R.id.addToMyLibrary).performClick()
        awaitMain("the upload form") { activity.manager!!.topFragment is UploadView && activity.takes(R.id.submit) }
        activity.screen().findViewById<EditText>(R.id.edt_en_title).setText("Knee exercise")
        activity.screen().findViewById<EditText>(R.id.edt_ar_title).setText("تمرين الركبة")
        activity.screen().findViewById<View>(R.id.submit).performClick()

        awaitMain("the upload's end", 60) { alertText() == activity.getString(R.string.video_uploaded_successfully) }
        // the server's gallery item holds the Vimeo video's id and link
        val posted = DoctorTestSupport.server.backEnd.gallery.last()
        val videoId = posted["video_id"].asString
        // Worked form: the stub's Vimeo base url, then "videos/", then the id the app sent as
        // video_id.
        assertEquals("${DoctorTestSupport.server.vimeoUrl}videos/$videoId", posted["video_url"].asString)
        // The Vimeo stub must hold bytes stored under the same id.
        assertNotNull(DoctorTestSupport.server.vimeo.uploadedBytes(videoId))
        ShadowDialog.getLatestDialog().dismiss()
        // This tab leads to EducationView, where "My Library" lists the upload.
        tapText(activity.screen(), activity.getString(R.string.prescibeContent))
        awaitMain("the library") { activity.manager!!.topFragment is EducationView && screenTexts(activity).contains("My Library") }
        tapInRow(activity.screen(), "My Library", R.id.openView)
        awaitMain("my video") { activity.manager!!.topFragment is VideoView && screenTexts(activity).contains("Knee exercise") }

        // Two backs leave the video and the library; pickTheVideo then waits for the dashboard
        // itself.
        activity.onBackPressed()
        activity.onBackPressed()
        pickTheVideo(activity)
        activity.screen().findViewById<View>(R.id.addToMyLibrary).performClick()
        // The licence allows one library video, so the second add is refused with this alert.
        awaitMain("the count's alert") { alertText() == activity.getString(R.string.upload_video_exceeded) }
    }

    @Test
    fun aVideoChosenInTheDevicesGalleryPickerOpensThePreUpload() = DoctorTestSupport.onThisTestsDevice {
        DoctorTestSupport.server.grantLicence()
        val activity = DoctorTestSupport.openHome()
        openTheRecorder(activity).chooseVideoFromGallery()
        // Pulls started-for-result intents until one has ACTION_PICK, skipping the others; if none
        // does, the sequence ends and first throws.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_PICK }
        // Answers the picker with row id 1, the 60-second checkup.mp4 inserted in device().
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/video/media/1")))
        awaitMain("the pre-upload") { activity.manager!!.topFragment is PreUploadView }
    }

    @Test
    fun aRecordingAfterOneStoppedByBackOpensThePreUpload() = DoctorTestSupport.onThisTestsDevice {
        DoctorTestSupport.server.grantLicence()
        val activity = DoctorTestSupport.openHome()
        val recorder = openTheRecorder(activity)
        // The record button gets its listener once the camera is ready.
        awaitMain("the camera") { recorder.binding.fabRecordVideo.hasOnClickListeners() }
        // back while recording stops the recording and keeps the recorder showing
        recorder.binding.fabRecordVideo.performClick()
        activity.onBackPressed()
        // Advances the main looper by one second so the stop that back triggered can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The very same recorder instance is still on top, not a new screen.
        assertSame(recorder, activity.manager!!.topFragment)
        recorder.binding.fabRecordVideo.performClick()
        // The second tap stops the new recording, which opens the pre-upload.
        recorder.binding.fabRecordVideo.performClick()
        awaitMain("the pre-upload") { activity.manager!!.topFragment is PreUploadView }
    }

    @Test
    fun leavingTheRecorderUnregistersItsDisplayListener() = DoctorTestSupport.onThisTestsDevice {
        DoctorTestSupport.server.grantLicence()
        val activity = DoctorTestSupport.openHome()
        openTheRecorder(activity)
        activity.onBackPressed()
        awaitMain("the dashboard") { activity.manager!!.topFragment is HomeScreenView }
        // the system's display service holds no listener of the recorder after it is gone
        val listeners = ReflectionHelpers.getField<List<Any>>(DisplayManagerGlobal.getInstance(), "mDisplayListeners")
        // The prefix also matches the recorder's nested and anonymous classes, such as
        // DoctorVideoSourceView$1, so a listener registered from inside it is caught too.
        assertTrue(listeners.none { ReflectionHelpers.getField<Any>(it, "mListener").javaClass.name.startsWith(DoctorVideoSourceView::class.java.name) })
    }
}
