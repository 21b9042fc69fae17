/*
 * Stateless helpers for a screen-shape check, debug-build detection and the fixed folder paths
 * used for broadcast, filler, ad and PocVideo files.
 */
package net.telteria.doctorapp.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo

object AppUtils {

    fun shouldShowLongHeightScreenProcess(activity: Activity): Boolean {
        // Inclusive threshold: a ratio value of 1.78 returns true, while 1.33 returns false.
        return ScreenUtils.getDeviceAspectRatioValue(activity) >= 1.43
    }

    fun isDebuggable(context: Context): Boolean {
        // True only when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    // The TV check is still made, but every device uses the TV broadcast folder.
    val filePathBroadcast: String
        get() {
            ScreenUtils.isTv()
            return "/tv_broadcast_videos/Broadcast"
        }

    val filePathFiller: String
        get() {
            ScreenUtils.isTv()
            return "/tv_broadcast_videos/Filler"
        }

    val filePathAds: String
        get() {
            ScreenUtils.isTv()
            return "/tv_broadcast_videos/Ads"
        }

    val filePathPocVideo: String
        get() {
            ScreenUtils.isTv()
            return "/tv_broadcast_videos/PocVideo"
        }
}
