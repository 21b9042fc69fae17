package telteria.apps.services.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import telteria.apps.services.statistics.instance.StatisticsInstance

/**
 * Catches what the statistics coroutines throw, so a failed record or send never ends the app;
 * the failure goes to the statistics log.
 */
object StatisticsAppExceptionHandler {
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        StatisticsInstance.addLog("Statistics exception: ${exception.message}")
    }
}
