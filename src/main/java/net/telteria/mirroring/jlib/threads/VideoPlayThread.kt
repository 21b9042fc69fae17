/*
 * Runs an AVC decoder on its own thread, configured for 1280x720 output to the surface. It loops
 * polling video packs, copies each into a free input buffer and renders every ready output buffer,
 * until exit() sets the flag. A frame that finds no free input buffer is kept in pending and
 * retried before a new one is polled, so frames are neither skipped nor reordered. Once the codec
 * has started, the finally block stops and releases it however the loop ends.
 */
package net.telteria.mirroring.jlib.threads

import android.media.MediaCodec
import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import net.telteria.mirroring.jlib.server.DataPackList
import java.util.concurrent.TimeUnit

/**
 * Decodes the mirrored H.264 video (one access unit per pack) onto the surface.
 */
class VideoPlayThread(private val surface: Surface, private val inputdata: DataPackList) : Thread(TAG) {
    @Volatile
    private var exit = false

    override fun run() {
        // If the decoder cannot be created or configured, the thread logs the error and ends
        // without reading the queue.
        val codec = try {
            MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
                configure(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, WIDTH, HEIGHT), surface, null, 0)
                start()
            }
        } catch (e: Exception) {
            Log.e(TAG, "no video decoder", e)
            return
        }
        val info = MediaCodec.BufferInfo()
        var pending: ByteArray? = null
        try {
            while (!exit) {
                // The 100 ms poll timeout lets the loop recheck the exit flag while no frames
                // arrive.
                val frame = pending ?: inputdata.videoPacks.poll(100, TimeUnit.MILLISECONDS) ?: continue
                val inputIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                pending = if (inputIndex >= 0) null else frame
                if (inputIndex >= 0) {
                    codec.getInputBuffer(inputIndex)!!.apply { clear(); put(frame) }
                    // The presentation time is the arrival time in microseconds (nanoTime / 1000).
                    codec.queueInputBuffer(inputIndex, 0, frame.size, System.nanoTime() / 1000, 0)
                }
                var outputIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                // Drains every output buffer that is ready, rendering each to the surface. The
                // first dequeue waits up to 10 ms and later ones do not wait; any negative status
                // code ends the drain.
                while (outputIndex >= 0) {
                    codec.releaseOutputBuffer(outputIndex, true)
                    outputIndex = codec.dequeueOutputBuffer(info, 0)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "video stopped", e)
        } finally {
            codec.stop()
            codec.release()
        }
    }

    fun exit() {
        Log.i(TAG, "exit")
        // This only sets the flag; the loop sees it after at most a poll and the codec timeouts.
        exit = true
    }

    companion object {
        val TAG: String = VideoPlayThread::class.java.name
        private const val WIDTH = 1280
        private const val HEIGHT = 720
        private const val TIMEOUT_US = 10_000L
    }
}
