package net.telteria.doctorapp

import android.app.Activity
import android.app.ActivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.telteria.doctorapp.utils.ScreenUtil
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowWifiManager
import org.koin.core.context.stopKoin
import java.io.File
import java.time.Duration

/**
 * The program's start, as README gives it: `mvn -q test -Dtest='StartExample#phone'` (or `#tablet`, `#tv`).
 * It does the host's part and no more: starts the replacement server, launches the app's launcher activity for
 * the kind of device, lets the main looper run, saves a screenshot to target/ and prints the texts on screen.
 * Before a TV's start the back office pairs it (records its MAC for device 303), so that its serial logs in.
 * [DeviceRunner] creates the manifest's providers (Firebase's) as Android does. The name keeps it out of the test run.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartExample.DeviceActivityManager::class, StartExample.DeviceWifiManager::class])
class StartExample {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            val server = StubServer.shared
            System.setProperty("telteria.baseUrl", server.baseUrl)
            System.setProperty("telteria.vimeoUrl", server.vimeoUrl)
        }
    }

    // each start's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test @Config(qualifiers = "w411dp-h891dp")
    fun phone() = start("phone", Intent.CATEGORY_LAUNCHER)

    @Test @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun tablet() = start("tablet", Intent.CATEGORY_LAUNCHER)

    /** The installer's part first: the back office records the TV's MAC, as the TV shows it, for the lobby TV (303). */
    @Test @Config(qualifiers = "w960dp-h540dp-land-television")
    fun tv() {
        StubServer.shared.backEnd.recordMac("303", ScreenUtil.getMacAddress() ?: ScreenUtil.getMacAddr() ?: "")
        start("tv", Intent.CATEGORY_LEANBACK_LAUNCHER)
    }

    private fun start(device: String, category: String) {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val component = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-$device.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("[start] $device: ${component.name}, screenshot ${file.absolutePath}")
        texts(root).forEach { println("[start] text: $it") }
    }

    /** The device's RAM and the app's running task, which Robolectric leaves empty (the engine's health check reads them). */
    @Implements(ActivityManager::class)
    class DeviceActivityManager : ShadowActivityManager() {
        @Implementation
        override fun getMemoryInfo(outInfo: ActivityManager.MemoryInfo) {
            outInfo.totalMem = 4L shl 30
            outInfo.availMem = 2L shl 30
        }

        @Implementation
        override fun getRunningTasks(maxNum: Int) = listOf(ActivityManager.RunningTaskInfo().apply {
            val app = RuntimeEnvironment.getApplication()
            topActivity = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component
                ?: app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)?.component
        })
    }

    /** A device's Wi-Fi scan gives a list, empty when nothing was scanned (Robolectric gives null). */
    @Implements(WifiManager::class)
    class DeviceWifiManager : ShadowWifiManager() {
        @Implementation
        override fun getScanResults(): List<ScanResult> = super.getScanResults() ?: emptyList()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
