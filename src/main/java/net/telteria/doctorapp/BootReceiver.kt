/*
 * Reacts to any broadcast it receives, without checking the intent's action, by starting the
 * engine and then launching TvBroadcastView on a TV or BaseActivity on other devices.
 */
package net.telteria.doctorapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.workers.engine.EngineUtils

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("BootComplete", "ACTION_BOOT_COMPLETED app is  not running, here to start it again")

        // Runs before either screen is launched, on both device types.
        EngineUtils.startEngine(context)
        if (ScreenUtils.isTv()){
            val tvIntent= Intent(context,TvBroadcastView::class.java)
            // A receiver's Context is not an Activity, so startActivity needs
            // FLAG_ACTIVITY_NEW_TASK here.
            tvIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(tvIntent)
        }else{
            val baseIntent = Intent(context, BaseActivity::class.java)
            baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(baseIntent)
        }

    }
}
