/*
 * Binds music-stream volume controls to views. One function links a seek bar to AudioManager's
 * STREAM_MUSIC volume and hides the bar four seconds after touch ends. The other sets a mute icon
 * from the current stream state and toggles mute on each tap. Both catch and print any exception,
 * so a null activity or view leaves the control unbound instead of crashing.
 */
package net.telteria.doctorapp.utils.playerUtils

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import net.telteria.doctorapp.R

object PlayerUtils {

    /**
     * The seek bar's range is 0 to the device's maximum music index, so progress maps directly to
     * a volume index: with a maximum of 15, dragging to 7 sets index 7. A flags value of 0 shows
     * no system volume panel.
     */
    fun initVolumeController(volumeSeekbar: IndicatorSeekBar?, activity: FragmentActivity?) {
        try {
            val audioManager = activity!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            volumeSeekbar!!.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            volumeSeekbar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            volumeSeekbar.onSeekChangeListener = object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekParams.progress, 0)
                    volumeSeekbar.visibility = View.VISIBLE
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                    volumeSeekbar.visibility = View.VISIBLE
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    // Handler() uses the looper of the calling thread, here the UI thread that
                    // delivers touch events; the bar hides 4000 ms after the finger lifts.
                    Handler().postDelayed({ volumeSeekbar.visibility = View.GONE }, 4000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * The icon shows the "off" image when the stream is muted and the "up" image otherwise, both
     * at setup and after each tap.
     */
    fun initMuteController(volume_icon: ImageView?, activity: FragmentActivity?) {
        try {
            val audioManager = activity!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // isStreamMute exists only from API 23 (M); on older devices a volume of 0 is treated
            // as muted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                    volume_icon!!.setImageResource(R.drawable.ic_volume_off_black_24dp)
                } else {
                    volume_icon!!.setImageResource(R.drawable.ic_volume_up_white)
                }
            } else {
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    volume_icon!!.setImageResource(R.drawable.ic_volume_off_black_24dp)
                } else {
                    volume_icon!!.setImageResource(R.drawable.ic_volume_up_white)
                }
            }
            // The icon switches to the state the tap produces. On M and above, ADJUST_MUTE and
            // ADJUST_UNMUTE keep the stored volume level; older devices use setStreamMute.
            volume_icon.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                        volume_icon.setImageResource(R.drawable.ic_volume_up_white)
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
                    } else {
                        volume_icon.setImageResource(R.drawable.ic_volume_off_black_24dp)
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
                    }
                } else {
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                        volume_icon.setImageResource(R.drawable.ic_volume_up_white)
                        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
                    } else {
                        volume_icon.setImageResource(R.drawable.ic_volume_off_black_24dp)
                        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
