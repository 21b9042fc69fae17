package net.telteria.doctorapp.views

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.ComponentName
import android.content.Intent
import com.liulishuo.filedownloader.services.FileDownloadService
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.firebaseUtils.TelteriaFirebaseMessagingService
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.utils.FileDownloadUtils
import net.telteria.stubserver.StubServer
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * The doctor's screens are tested from the launcher activity with a doctor (clinic 501 of the replacement server's
 * data) logged in through the server and set up, as the login flow leaves it, on the clinic's paired device 302.
 */
object DoctorTestSupport {
    const val CLINIC_PHONE = "+96170000001"
    val server: StubServer get() = StubServer.shared

    fun pointAtServer() {
        System.setProperty("telteria.baseUrl", server.baseUrl)
        System.setProperty("telteria.vimeoUrl", server.vimeoUrl)
    }

    /** Logs in through the server, stores the flags of a finished set-up and launches BaseActivity (with the intent given). */
    fun openHome(intent: Intent? = null): BaseActivity = openHomeController(intent).get()

    /** The same, for a test that closes the app again. */
    fun openHomeController(intent: Intent? = null): ActivityController<BaseActivity> {
        val koin = GlobalContext.get().koin
        runBlocking(Dispatchers.IO) {
            val auth = koin.get<UserAuthRepository>()
            auth.loginUser(CLINIC_PHONE)
            auth.verifyCode(CLINIC_PHONE, server.sentCode(CLINIC_PHONE)!!)
            koin.get<UserRepository>().getProfile()
        }
        SharedPreferencesUtils(RuntimeEnvironment.getApplication()).apply {
            saveIsLogin(true)
            saveIsConfigured(true)
            saveIsReady(true)
            putStringValue("device_id_key", "302")
        }
        return Robolectric.buildActivity(BaseActivity::class.java, intent).setup()
    }

    /**
     * The app's download service (FileDownloader's, which the downloads bind) runs, as the device runs it: a test
     * class whose test downloads gives it to its other tests too, since FileDownloader binds it again in them.
     */
    fun downloadServiceRuns() {
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent())
        )
    }

    /** The device's Wi-Fi is up and validated, as WorkManager's CONNECTED constraint and the app's own checks ask. */
    fun networkUp() {
        downloadServiceRuns()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A push as the messaging service delivers it. */
    fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(TelteriaFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("device@fcm").setData(mapOf(*data)).build())
    }

    /**
     * Runs [block] on this test's device as the app's one process has it: Robolectric makes an application and a
     * storage per test, while WorkManager (and the network its CONNECTED constraint watches) and the storage folder the
     * app keeps stay process-wide from the first test that used them. The WorkManager found is given back after.
     */
    fun <T> onThisTestsDevice(block: () -> T): T {
        val app = RuntimeEnvironment.getApplication()
        GeneralUtils.theSuitableStorageLocationPath = null
        FileDownloadUtils.theSuitableStorageLocationPath = null
        FilesUtils.theSuitableStorageLocationPath = null
        val found = WorkManagerImpl.getInstance()
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        try {
            return block()
        } finally {
            val workManager = WorkManagerImpl.getInstance(app)
            workManager.cancelAllWork().result.get()
            // A stopped job tells its end on the main looper, where it stops this test's constraint trackers: in this
            // test, not the next, whose application is another.
            val deadline = System.currentTimeMillis() + 30_000
            while (workManager.processor.hasWork() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            WorkManagerImpl.setDelegate(found)
        }
    }

    /** Runs the main looper until the condition holds (results come from other threads). */
    fun awaitMain(what: String = "condition", seconds: Int = 30, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // the main looper's clock moves on with the wait, so frames and delayed steps run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user comes back from the settings screen that the activity started for a result. */
    fun backFromSettings(activity: Activity, action: String?) {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        awaitMain("the settings screen $action") {
            request = request ?: shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == action }
            request != null
        }
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, null)
    }

    /**
     * awaitMain that draws the window on each pass, as a device's frames do: Robolectric lays the views out but
     * draws none, and a MotionLayout's transition moves on only as it is drawn.
     */
    fun awaitDrawn(activity: Activity, what: String, condition: () -> Boolean) {
        val window = activity.window.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        awaitMain(what) { window.draw(frame); condition() }
    }

    /** A finger on the shown text: a touch at its centre on the window, taken by whatever lies on top there. */
    fun touchText(root: View, text: String) = touch(viewWithText(root, text) ?: error("no \"$text\" on screen: ${texts(root)}"))

    /** A finger on the view's centre on the window, taken by whatever lies on top there. */
    fun touch(view: View) {
        val window = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, y, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view whose text is the given one. */
    fun viewWithText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text, or the nearest view around it that takes taps. */
    fun tapText(root: View, text: String) {
        var view: View? = viewWithText(root, text) ?: error("no \"$text\" on screen: ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing takes a tap on \"$text\"" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list row that shows the text. */
    fun rowOf(root: View, text: String): View {
        var row: View? = viewWithText(root, text) ?: error("no \"$text\" on screen: ${texts(root)}")
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        return checkNotNull(row) { "\"$text\" is in no list" }
    }

    /** Taps the view of the given id in the list row that shows the text. */
    fun tapInRow(root: View, text: String, id: Int) {
        checkNotNull(rowOf(root, text).findViewById<View>(id)) { "no such view in the row of \"$text\"" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the screen on top (none before its view is made). */
    fun screenTexts(activity: BaseActivity): List<String> = activity.manager?.topFragment?.view?.let { texts(it) } ?: emptyList()
}
