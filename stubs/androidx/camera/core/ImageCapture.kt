// Stand-in for CameraX's early (1.0.0-alpha) ImageCapture, not served here: the stand-in camera's picture is a plain grey frame.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

class ImageCapture(private val config: ImageCaptureConfig) : UseCase(config.targetRotation) {

    enum class ImageCaptureError { UNKNOWN_ERROR, FILE_IO_ERROR }

    interface OnImageSavedListener {
        fun onImageSaved(file: File)
        fun onError(imageCaptureError: ImageCaptureError, message: String, cause: Throwable?)
    }

    /** Writes a JPEG of the configured aspect ratio to [file], then reports on [executor]. */
    fun takePicture(file: File, executor: Executor, listener: OnImageSavedListener) {
        if (!isBound) {
            executor.execute { listener.onError(ImageCaptureError.UNKNOWN_ERROR, "Not bound to a camera", null) }
            return
        }
        val ratio = config.targetAspectRatio
        val frame = Bitmap.createBitmap(ratio.width * 80, ratio.height * 80, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.GRAY)
        try {
            file.outputStream().use { if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, it)) throw IOException("JPEG encoding failed") }
            executor.execute { listener.onImageSaved(file) }
        } catch (e: IOException) {
            executor.execute { listener.onError(ImageCaptureError.FILE_IO_ERROR, e.message ?: "Cannot write $file", e) }
        }
    }
}
