/*
 * Streams a file as a request body, starting at the video's saved offset so an interrupted upload
 * can resume. While writing, it posts progress for the video to LiveData and records the uploaded
 * offset in UploadInstance. A stream reset sets the stored offset back to 0.
 */
package telteria.apps.vimeoUpload.retrofit.model

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

import telteria.apps.vimeoUpload.UploadInstance
import telteria.apps.vimeoUpload.model.UploadStatusAndData

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.http2.StreamResetException

import okio.BufferedSink

class UploadRequestBody(
    private val mFile: File,
    private val uploadLiveData: MutableLiveData<UploadStatusAndData>,
    private var video: Video
) : RequestBody() {

    /**
     * Copied once when the body is built, so later changes to video.offset do not affect this
     * body.
     */
    private var offset: Long = video.offset

    override fun contentType(): MediaType? {
        return "application/offset+octet-stream".toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        // Only the bytes after the offset are sent: a 10,000-byte file at offset 4,000 reports
        // 6,000.
        return mFile.length() - offset
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val randomAccessFile = RandomAccessFile(mFile, "r")
        var uploaded: Long = offset
        val total: Long = randomAccessFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val handler = Handler(Looper.getMainLooper())
        var streamReset = false

        try {
            randomAccessFile.seek(offset)
            updateProgress(uploaded, total)

            var read: Int
            while (randomAccessFile.read(buffer).also { read = it } != -1) {
                updateProgress(uploaded, total)
                // Each chunk schedules an offset save 30 seconds later; the lambda captures the
                // variable itself, so it saves the value current when it runs.
                handler.postDelayed({
                    UploadInstance.getInstance()?.updateOffsetForVideo(uploaded)

                }, 30000L)
                sink.write(buffer, 0, read)
                uploaded += read.toLong()

            }
        } catch (e: StreamResetException) {
            randomAccessFile.close()
            sink.flush()
            UploadInstance.getInstance()?.updateOffsetForVideo(0L)
            streamReset = true
            handler.removeCallbacksAndMessages(null)
        } finally {
            randomAccessFile.close()
            sink.flush()
            // After a stream reset the stored offset stays at 0
            if (!streamReset) {
                UploadInstance.getInstance()?.updateOffsetForVideo(uploaded)
            }
            // Once writing ends, whether it succeeded or not, progress is reported as 99, not 100.
            updateProgress(99L, 100L)
        }
    }

    private fun updateProgress(mUploaded: Long, mTotal: Long) {
        // For example, 4096 of 8192 bytes gives 50. A zero-length file reports 0.
        val progress = if (mTotal > 0L) (100 * mUploaded / mTotal).toInt() else 0
        val dataToPost = UploadStatusAndData(video = video, progress = progress)
        uploadLiveData.postValue(dataToPost)
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 8192
    }
}
