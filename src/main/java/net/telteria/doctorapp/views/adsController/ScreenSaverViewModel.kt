/*
 * Holds the screen saver's view state; getScreenSaverData starts the channel update job worker
 * with the given context and the injected SharedPreferencesUtils.
 */
package net.telteria.doctorapp.views.adsController

import android.content.Context

import androidx.lifecycle.ViewModel

import telteria.apps.services.repository.screenSaver.ScreenSaverRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.workers.channelManagment.UpdateChannelJobWorker

class ScreenSaverViewModel(
    private val sharedPreferencesUtils: SharedPreferencesUtils,
    private val screenSaverRepository: ScreenSaverRepository
) : ViewModel() {
    /**
     * Callers may omit realTimeActionResult, which defaults to null.
     */
    fun getScreenSaverData(
        context: Context,
        realTimeActionResult: RealTimeActionResult? = null
    ) {
        UpdateChannelJobWorker.startChannelUpdateJobWorker(context, sharedPreferencesUtils)
    }
}
