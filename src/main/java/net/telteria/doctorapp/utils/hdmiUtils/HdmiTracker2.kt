/*
 * Handles broadcasts only while ScreenUtils.isTv() is true, logging each action and its extras to
 * standard output and routing it to screenOn or screenOff with a text label. A custom
 * external-display action is read from its integer "hdmi" and "hdcp" extras, and every other
 * action is read from a boolean "state" extra. screenOn, screenOff and screenStat each log their
 * label and check isTv again. sendStats and reportDeviceAsap work like HdmiTracker's helpers, but
 * sendStats waits longer.
 */
package net.telteria.doctorapp.utils.hdmiUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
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

class HdmiTracker2 : BroadcastReceiver(), KoinComponent {

    /**
     * Resolved lazily by Koin, only when reportDeviceAsap first reads it.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    private val MOTOROLA_HDMIINTENT = "com.motorola.intent.action.externaldisplaystate"

    override fun onReceive(context: Context, intent: Intent) {

        if (ScreenUtils.isTv()) {
            System.out.println("#HDMI: HdmiTracker2.onReceive action = " + intent.action + " and " + intent.extras)

            if (intent.action.equals(MOTOROLA_HDMIINTENT)) {

                // Both extras default to 1, so an intent that lacks them takes the screenOff path.
                val hdmiConnected: Int = intent.getIntExtra("hdmi", 1)

                val hdcp: Int = intent.getIntExtra("hdcp", 1)

                // Both branches choose on hdmiConnected alone, and only the logged label changes.
                // For example, hdmi=1 with hdcp=0 calls screenOff("MOTOROLA off b"), and hdmi=0
                // with hdcp=0 calls screenOn("motorolla on ").
                if(hdmiConnected == hdcp) {

                    // Only the value 1 means off here, and any other value, such as 0, leads to
                    // screenOn.
                    if ( hdmiConnected == 1 )
                        screenOff("MOTOROLA off", context)
                    else
                        screenOn("motorolla on ", context)
                }else {
                    if ( hdmiConnected == 1 )
                        screenOff("MOTOROLA off b", context)
                    else
                        screenOn("motorolla on b", context)
                }

            }
            else {
                // A missing "state" extra counts as true and calls screenOn("Connected"). Only an
                // explicit false reaches screenOff.
                when (val bHdmiConnected = if (intent.hasExtra("state")) intent.getBooleanExtra("state", true) else true) {

                    true -> {
                        //HdmiConnected
                        screenOn("Connected", context)
                    }

                    false -> {
                        // Hdmi Disconnected
                        screenOff("No state", context)
                    }
                }
            }
        }

    }

    private fun screenOn(extra: String, context: Context ) {


        System.out.println("#HDMI: HdmiTracker2.screenOn = " + extra)


        if ( ScreenUtils.isTv()) {
        }
    }

    private fun screenStat(extra: String, context: Context ) {


        System.out.println("#HDMI: HdmiTracker2.screenStat = "+extra)


        if ( ScreenUtils.isTv() ) {
        }
    }

    private fun screenOff(extra: String, context: Context ) {

        System.out.println("#HDMI: HdmiTracker2.ScreenOff = "+extra)


        if ( ScreenUtils.isTv() ) {
        }
    }

    private fun sendStats(context: Context?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Waits 5000 ms before scheduling, and the context must be non-null for the !! inside
            // the coroutine.
            delay(5000)
            StatisticsJobWorker.startTheJobWorker(context!!, ScreenUtils.isTv())
        }
    }


    private fun reportDeviceAsap(context: Context) {
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
        // A null id skips scheduling. Otherwise the id and this class's name go to the sync
        // worker.
        deviceId?.let {
            SyncDeviceDetailsJobWorker.startWorker(context, it, this::class.java.name)
        }
    }
}
