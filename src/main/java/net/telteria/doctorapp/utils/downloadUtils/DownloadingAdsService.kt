/*
 * An unbound started service that, on each start, reads the user's cached ads from the injected
 * SharedPreferencesUtils and hands each ad's video to FileDownload to schedule its download.
 */
package net.telteria.doctorapp.utils.downloadUtils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import org.koin.core.KoinComponent
import org.koin.core.inject

class DownloadingAdsService : Service(), KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    /**
     * Returning null means clients cannot bind, so the service only runs by being started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
    }

    /**
     * returns the service mode
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val ads = sharedPreferencesUtils.getCachedUserAds()
        Log.d("DownloadingAdsService", "getting meta data...")
        // A null or empty cache skips the loop, but START_STICKY is still returned.
        if (!ads.isNullOrEmpty()) {
            for (ad in ads) {
                FileDownload.onSingleDownload(this, ad.video, true)
            }
        }
        return START_STICKY
    }
}
