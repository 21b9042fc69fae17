/*
 * Plays voice packs on a streaming AudioTrack from its own thread until exit() is called. Each
 * pack is written whole in arrival order, and the track is released when the loop ends or fails.
 */
package net.telteria.mirroring.jlib.threads

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.util.Log
import net.telteria.mirroring.jlib.server.DataPackList
import java.util.concurrent.TimeUnit

/**
 * Plays the mirrored voice: 16-bit mono PCM at 44.1 kHz, one chunk per pack.
 */
class VoicePlayThread(private val inputdata: DataPackList) : Thread(TAG) {
    @Volatile
    private var exit = false

    override fun run() {
        // getMinBufferSize returns a negative error code for unsupported settings; coerceAtLeast
        // then gives 4096. It also raises any smaller minimum to 4096 bytes.
        val bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val track = AudioTrack(
            AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize.coerceAtLeast(4096), AudioTrack.MODE_STREAM
        )
        try {
            track.play()
            while (!exit) {
                // The 100 ms poll timeout lets the loop recheck the exit flag during silence.
                val samples = inputdata.voicePacks.poll(100, TimeUnit.MILLISECONDS) ?: continue
                // In stream mode this write blocks until the samples are queued, which paces the
                // loop to playback.
                track.write(samples, 0, samples.size)
            }
        } catch (e: Exception) {
            Log.e(TAG, "voice stopped", e)
        } finally {
            track.release()
        }
    }

    fun exit() {
        Log.i(TAG, "exit")
        exit = true
    }

    companion object {
        val TAG: String = VoicePlayThread::class.java.name
        private const val SAMPLE_RATE = 44100
    }
}
