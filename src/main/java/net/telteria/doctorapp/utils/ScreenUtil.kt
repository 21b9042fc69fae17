package net.telteria.doctorapp.utils

import android.app.Activity
import android.content.res.Resources
import java.net.NetworkInterface

/**
 * Unit conversion without a context, brightness and the device's MAC address.
 */
object ScreenUtil {

    fun dpToPx(dp: Int): Int = ScreenUtils.dpToPx(null, dp).toInt()

    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

    fun setScreenBrightness(brightness: Int, activity: Activity) {
        val attributes = activity.window.attributes
        attributes.screenBrightness = brightness / 255f
        activity.window.attributes = attributes
    }

    /**
     * The MAC address of the Wi-Fi interface, or null when the device hides it.
     */
    fun getMacAddress(): String? = macOf("wlan0")

    /**
     * The MAC address of the first interface that has one.
     */
    fun getMacAddr(): String? = macOf(null)

    private fun macOf(name: String?): String? {
        return try {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { name == null || it.name.equals(name, true) }
                .mapNotNull { it.hardwareAddress?.takeIf { bytes -> bytes.isNotEmpty() } }
                .map { bytes -> bytes.joinToString(":") { String.format("%02X", it) } }
                .firstOrNull { it != "02:00:00:00:00:00" }
        } catch (e: Exception) {
            null
        }
    }
}
