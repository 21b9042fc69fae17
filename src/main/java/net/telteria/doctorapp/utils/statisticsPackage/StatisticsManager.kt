/*
 * Turns app events into StatisticsData entries and hands them to PinCodeUtils.addStatistics. Each
 * entry carries a screen name, an action name and a JSON payload. The payload is built from a
 * bundle holding actionDate plus the event's own key-value pairs.
 */
package net.telteria.doctorapp.utils.statisticsPackage

import android.app.Activity
import androidx.core.os.bundleOf
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import telteria.apps.services.models.Module
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import java.util.Calendar

/**
 * Statistics of the anatomy and pharma screens.
 */
object StatisticsManager {

    /**
     * The pairs are spread after actionDate into bundleOf, so a pair also named actionDate would
     * replace it. toJsonString turns the bundle into one flat JSON object.
     */
    private fun add(screenName: String, actionName: String, vararg data: Pair<String, Any?>) {
        PinCodeUtils.addStatistics(
            StatisticsData(screenName, actionName, bundleOf("actionDate" to CustomTimeUtils.getCurrentDate(), *data).toJsonString())
        )
    }

    fun onScreenOpened(screenName: String) {
        add(screenName, StatisticsActionEnum.OpenScreen.actionName)
    }

    /**
     * One entry per visit of a 3D module, with the time spent in seconds.
     */
    fun onModuleOpened(
        moduleId: String?,
        moduleTitle: String?,
        enterCalendar: Calendar?,
        exitCalendar: Calendar?,
        isFullyLoaded: Boolean,
        dissectButtonUsed: Boolean
    ) {
        // Gives whole seconds, truncated. For example, entering at 10:00:00.900 and leaving at
        // 10:01:05.100 is 64200 ms, which gives 64. If either calendar is missing, the duration is
        // 0.
        val seconds = if (enterCalendar != null && exitCalendar != null) (exitCalendar.timeInMillis - enterCalendar.timeInMillis) / 1000 else 0
        add(
            StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName, StatisticsActionEnum.WatchContent.actionName,
            "moduleId" to moduleId, "moduleTitle" to moduleTitle, "duration" to seconds,
            "isFullyLoaded" to isFullyLoaded, "dissectButtonUsed" to dissectButtonUsed
        )
    }

    fun onModuleInteractionProcess(module: Module) {
        add(
            StatisticsScreenTypeEnum.AnatomyViewScreen.screenName, StatisticsActionEnum.ModuleInteract.actionName,
            "moduleId" to module.id, "moduleTitle" to module.title
        )
    }

    /**
     * Only the list style reaches the entry, logged as a button click on the pharma screen.
     */
    fun onListingImage(isGrid: Boolean, activity: Activity) {
        add(
            StatisticsScreenTypeEnum.EducationPharmaScreen.screenName, StatisticsActionEnum.ButtonClick.actionName,
            "listStyle" to if (isGrid) "grid" else "list"
        )
    }

    /**
     * Logged as an OpenScreen action on the pharma screen.
     */
    fun onPharmaLibraryOpened() {
        onScreenOpened(StatisticsScreenTypeEnum.EducationPharmaScreen.screenName)
    }
}
