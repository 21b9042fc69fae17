package net.telteria.doctorapp.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import net.telteria.doctorapp.BuildConfig
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * The kind of device (phone, tablet or TV) and screen measures. isTv and isTablet take the build
 * flag, or else the device's own kind, so one build runs each kind's branches on a device of it.
 */
object ScreenUtils {

    fun isTv(): Boolean {
        val uiMode = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        return BuildConfig.isTv || uiMode == Configuration.UI_MODE_TYPE_TELEVISION
    }

    // A device of 600dp smallest width or more that is not a TV
    fun isTablet(): Boolean {
        return BuildConfig.isTablet || (!isTv() && Resources.getSystem().configuration.smallestScreenWidthDp >= 600)
    }

    // The patient build's tablet, the one that prescribes content to patients
    fun isPrescribeTablet(): Boolean {
        return BuildConfig.isPatient
    }

    fun isScreenTablet(context: Context?): Boolean {
        val configuration = context?.resources?.configuration ?: Resources.getSystem().configuration
        return configuration.smallestScreenWidthDp >= 600
    }

    // A screen of 13.5 inches diagonal or more
    fun is14InchesTablet(context: Context?): Boolean {
        val metrics = context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        val widthInches = metrics.widthPixels / metrics.xdpi
        val heightInches = metrics.heightPixels / metrics.ydpi
        return sqrt(widthInches * widthInches + heightInches * heightInches) >= 13.5f
    }

    fun dpToPx(context: Context?, dp: Number): Float {
        val metrics = context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
    }

    fun getScreenWidth(activity: Activity): Int {
        return displayMetrics(activity).widthPixels
    }

    fun getScreenHeight(activity: Activity): Int {
        return displayMetrics(activity).heightPixels
    }

    // The long side over the short side, e.g. 1.6 for 1280x800
    fun getDeviceAspectRatioValue(activity: Activity): Double {
        val metrics = displayMetrics(activity)
        val longSide = max(metrics.widthPixels, metrics.heightPixels).toDouble()
        val shortSide = min(metrics.widthPixels, metrics.heightPixels).toDouble()
        return if (shortSide > 0) longSide / shortSide else 0.0
    }

    @Suppress("DEPRECATION")
    fun hideBottomNaviagationBar(activity: Activity) {
        activity.window?.decorView?.systemUiVisibility = IMMERSIVE_FLAGS
    }

    @Suppress("DEPRECATION")
    fun hideBottomNaviagationBarFromDialog(dialog: Dialog?) {
        dialog?.window?.decorView?.systemUiVisibility = IMMERSIVE_FLAGS
    }

    @Suppress("DEPRECATION")
    private fun displayMetrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    @Suppress("DEPRECATION")
    private const val IMMERSIVE_FLAGS = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
}
