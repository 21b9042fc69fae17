/*
 * Base class for one broadcast phase: it holds the screen view, binding, completion callback and
 * coroutine scope, and stamps the phase's start and end as both millis and date strings.
 * Subclasses override preaperPhase, startPhase, finishPhase and onDestroy, and should call super
 * in startPhase and onDestroy so the time fields get set. addStatistics turns a bundle into a
 * statistics record for the local database unless deploy mode is on.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import org.koin.core.KoinComponent
import org.koin.core.inject

open class PlanPhase(
        var broadcastHomeScreenView: BroadcastHomeScreenView,
        var tvBinding: TvHomeViewLayoutBinding,
        var onPhaseDone: OnPhaseDone,
        var lifecycleScope: LifecycleCoroutineScope
) : KoinComponent {
    var endTime: Long = 0
    var startTime: Long = 0
    /**
     * Injected lazily through Koin on first access, so Koin must be started before addStatistics
     * runs.
     */
    internal val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    var startDate: String = ""
    var endDate: String = ""

    fun addStatistics(bundle: Bundle, actionTypeEnum: StatisticsActionEnum) {
        // When deploy mode is on, no record is written at all.
        if (!sharedPreferencesUtils.getIsDeployMode()) {
            // Falls back to an empty string when no device id is stored.
            val deviceId: String? = sharedPreferencesUtils.getStringValue("device_id_key", "")
            val statisticsData = StatisticsData()
            // Changes the caller's bundle, overwriting any existing values under these two keys.
            bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
            bundle.putString("currentLanguage", ConnectApplication.appLocalization.localValue)
            statisticsData.srcType = StatisticsScreenTypeEnum.TvScreen.screenName
            statisticsData.actionType = actionTypeEnum.actionName
            statisticsData.deviceId = deviceId
            statisticsData.srcType = "Example-Tv"
            statisticsData.os = "Android"
            // The bundle, including the added date and language, becomes the record's JSON
            // payload.
            statisticsData.data = bundle.toJsonString()
            // Throws NullPointerException if getInstance returns null.
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
        }
    }


    open fun preaperPhase() {

    }

    open fun startPhase() {
        startTime = System.currentTimeMillis()
        startDate = CustomTimeUtils.getCurrentDate()
    }

    open fun finishPhase() {

    }

    /**
     * Until this runs, endTime stays 0, so endTime minus startTime only gives a duration once both
     * startPhase and onDestroy have run.
     */
    open fun onDestroy() {
        endTime = System.currentTimeMillis()
        endDate = CustomTimeUtils.getCurrentDate()
    }
}
