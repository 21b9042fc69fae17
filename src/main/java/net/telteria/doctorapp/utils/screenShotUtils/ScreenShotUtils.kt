package net.telteria.doctorapp.utils.screenShotUtils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.PixelCopy
import android.view.View
import net.telteria.doctorapp.workers.UploadImageWorker
import java.io.File
import java.io.FileOutputStream

/**
 * Screenshots of the app's views, and the base64 images that screenshots are stored as.
 */
object ScreenShotUtils {

    fun decodeBase64(image: String?): Bitmap? {
        image ?: return null
        return try {
            val bytes = Base64.decode(image.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Captures the view into a bitmap for onCaptured (null when it cannot). fromWindow copies the
     * window's pixels under the view, which also holds surfaces (the 3D body) that drawing the view
     * leaves out.
     */
    fun getBitmapFromView(fromWindow: Boolean, activity: Activity, view: View?, onCaptured: (Bitmap?) -> Unit) {
        if (view == null || view.width == 0 || view.height == 0) {
            onCaptured(null)
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        if (fromWindow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val rect = android.graphics.Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
            PixelCopy.request(activity.window, rect, bitmap, { result ->
                onCaptured(if (result == PixelCopy.SUCCESS) bitmap else null)
            }, Handler(Looper.getMainLooper()))
        } else {
            view.draw(Canvas(bitmap))
            onCaptured(bitmap)
        }
    }

    /**
     * Saves a screenshot of the view as a JPEG in the cache and uploads it (UploadImageWorker), so
     * that the dashboard can see the screen.
     */
    fun takeScreenshotAndUploadItToServer(activity: Activity, view: View?) {
        getBitmapFromView(false, activity, view) { bitmap ->
            bitmap ?: return@getBitmapFromView
            val name = "screenshot_${System.currentTimeMillis()}"
            val file = File(activity.cacheDir, "$name.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            UploadImageWorker.startUpdateApplicationWorker(activity, file.absolutePath, name)
        }
    }
}
