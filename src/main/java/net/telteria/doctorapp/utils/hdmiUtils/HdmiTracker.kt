/*
 * Listens for the platform's HDMI audio plug broadcast and reads the plug state from its extra,
 * with separate branches for states 0 and 1. Any other value, including the -1 used when the extra
 * is absent, matches neither branch. sendStats and reportDeviceAsap schedule background work
 * through the statistics and device-sync job workers.
 */
package net.telteria.doctorapp.utils.hdmiUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.statistics.jobWorker.StatisticsJobWorker
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.workers.SyncDeviceDetailsJobWorker
import org.koin.core.KoinComponent
import org.koin.core.inject

class HdmiTracker : BroadcastReceiver(), KoinComponent {

    /**
     * Koin resolves this lazily, on the first read in reportDeviceAsap.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()



    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AudioManager.ACTION_HDMI_AUDIO_PLUG -> {
                // The -1 default keeps a missing extra apart from the 0 and 1 states.
                intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1).let { state ->
                    when(state) {
                        0 -> { //Hdmi OFF
                        }
                        1 -> {}
                    }
                }
            }
        }
    }

    private fun sendStats(context: Context?) {
        // Waits 1000 ms on an IO coroutine before starting the statistics job, passing whether the
        // device is a TV. The context must be non-null, because the !! would throw inside the
        // coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            StatisticsJobWorker.startTheJobWorker(context!!, ScreenUtils.isTv())
        }
    }


    private fun reportDeviceAsap(context: Context) {
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
        // A null id schedules nothing. Otherwise the sync worker receives the id and this class's
        // name.
        deviceId?.let {
            SyncDeviceDetailsJobWorker.startWorker(context, it, this::class.java.name)
        }
    }
}
