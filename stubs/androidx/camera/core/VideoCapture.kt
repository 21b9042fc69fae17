// Stand-in for CameraX's early (1.0.0-alpha) VideoCapture, not served here: the stand-in camera has no encoder, so the clip is written as blank frames, one per 40 ms recorded.
package androidx.camera.core

import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

class VideoCapture(config: VideoCaptureConfig) : UseCase(config.targetRotation) {

    enum class VideoCaptureError { UNKNOWN_ERROR, ENCODER_ERROR, RECORDING_IN_PROGRESS }

    interface OnVideoSavedListener {
        fun onVideoSaved(file: File)
        fun onError(videoCaptureError: VideoCaptureError, message: String, cause: Throwable?)
    }

    private var recording: Triple<File, Executor, OnVideoSavedListener>? = null
    private var startedAt = 0L

    fun startRecording(file: File, executor: Executor, listener: OnVideoSavedListener) {
        when {
            !isBound -> executor.execute { listener.onError(VideoCaptureError.UNKNOWN_ERROR, "Not bound to a camera", null) }
            recording != null -> executor.execute { listener.onError(VideoCaptureError.RECORDING_IN_PROGRESS, "It is still recording", null) }
            else -> {
                recording = Triple(file, executor, listener)
                startedAt = System.currentTimeMillis()
            }
        }
    }

    /** Ends the recording: the file (1 KiB of blank frame per 40 ms recorded) is written and reported on the executor given at the start. */
    fun stopRecording() {
        val (file, executor, listener) = recording ?: return
        recording = null
        try {
            file.parentFile?.mkdirs()
            file.writeBytes(ByteArray(1024 * (1 + (System.currentTimeMillis() - startedAt).toInt() / 40)))
            executor.execute { listener.onVideoSaved(file) }
        } catch (e: IOException) {
            executor.execute { listener.onError(VideoCaptureError.ENCODER_ERROR, e.message ?: "Cannot write $file", e) }
        }
    }
}
