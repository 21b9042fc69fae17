/*
 * Boot receiver that, on tablets and TVs, restarts the background engine and then launches the
 * device's entry screen.
 */
package net.telteria.doctorapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.workers.engine.EngineUtils
import org.koin.core.KoinComponent
import org.koin.core.inject

class BootCompleteReceiver : BroadcastReceiver(), KoinComponent {

    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    /**
     * Every delivered intent is handled the same way, because neither the intent nor its action is
     * read.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        Log.d("BootComplete", "ACTION_BOOT_COMPLETED app is  not running, here to start it again")
        if (context != null && (ScreenUtils.isTablet() || ScreenUtils.isTv())) {
            // Stop is called before start, so the engine is restarted rather than only started.
            EngineUtils.stopEngine(context)
            EngineUtils.startEngine(context)
        }

        // A device that reports as a TV opens the broadcast screen, so only tablets that are not
        // TVs open BaseActivity.
        if (ScreenUtils.isTv()) {
            val appIntent = Intent(context, TvBroadcastView::class.java)
            // A receiver's context is not an Activity, so NEW_TASK is needed to start an activity
            // from it.
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(appIntent)
        } else if (ScreenUtils.isTablet()) {
            val appIntent = Intent(context, BaseActivity::class.java)
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(appIntent)
        }


    }
}
