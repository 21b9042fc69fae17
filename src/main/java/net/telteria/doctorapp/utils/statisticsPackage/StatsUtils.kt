package net.telteria.doctorapp.utils.statisticsPackage

import org.koin.core.KoinComponent
import org.koin.core.inject
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * The preferences the statistics read (device id, deploy mode). Statistics themselves are added
 * through PinCodeUtils.addStatistics.
 */
object StatsUtils : KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
}
