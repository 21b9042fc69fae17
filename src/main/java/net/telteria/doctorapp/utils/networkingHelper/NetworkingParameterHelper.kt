/*
 * Builds two report payloads from the per-user statistics held in SharedPreferencesUtils, each on
 * a doAsync background thread. Click statistics from all users are flattened into ClickModel
 * entries stamped with the device id. Ad statistics are flattened with ads whose id contains
 * "local" removed. Each method reports through its callback's onDone, passing the filled form on
 * success or null when a step throws.
 */
package net.telteria.doctorapp.utils.networkingHelper

import java.util.ArrayList

import telteria.apps.services.models.AdsStatisticsForm
import telteria.apps.services.models.ClickModel
import telteria.apps.services.models.IndividualUser
import telteria.apps.services.models.StatisticsAds
import telteria.apps.services.models.StatisticsClicking
import telteria.apps.services.models.UserStatisticsForm
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.interfaces.GettingClickingParametersInterface
import net.telteria.doctorapp.interfaces.GettingParametersInterface

import org.jetbrains.anko.doAsync

/**
 * Organizing with selecting ads data packages
 * */
object NetworkingParameterHelper {

    fun getClickStatisticsParameters(
        sharedPreferencesUtils: SharedPreferencesUtils,
        gettingParametersInterface: GettingClickingParametersInterface
    ) {
        // Everything below, including the onDone call, runs on the doAsync background thread, so
        // callers must switch threads before touching UI.
        doAsync {
            try {
                var userReport: UserStatisticsForm?

                var data: MutableList<ClickModel>
                data = ArrayList()

                var statistics: MutableList<StatisticsClicking>
                statistics = ArrayList()

                // A missing device id, read with an empty default, becomes the fixed marker
                // "DeviceNotFetched" so that every ClickModel carries some id.
                var deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
                if (deviceId.isEmpty()) {
                    deviceId = "DeviceNotFetched"
                }
                var users: MutableList<IndividualUser>
                // When no users are stored, the list is empty and the form is still sent, with
                // empty data rather than null.
                users = sharedPreferencesUtils.getIndividualUsers() ?: java.util.ArrayList()
                users.indices.forEach { i ->

                    if (users.get(i)?.clickingStatistics == null) {
                        // A null statistics list is replaced with an empty one, so the inner loop
                        // runs zero times for that user.
                        users[i].clickingStatistics = ArrayList()
                    }
                    // Flattens every user's statistics in order. For example, users with 2 and 1
                    // entries give 3 StatisticsClicking items.
                    users[i].clickingStatistics?.indices?.forEach { j ->
                        statistics.add(users[i].clickingStatistics.get(j))
                    }
                }
                // Each flattened entry maps to exactly one ClickModel, so 3 entries yield 3
                // ClickModels sharing the same deviceId.
                statistics.indices?.forEach { i ->
                    var stats = ClickModel()

                    stats.numOfClicks = statistics[i].numberOfClicks
                    stats.categoryId = statistics[i].categoryId
                    stats.languageId = statistics[i].languageId

                    // createdAt is copied only when it is set; otherwise the ClickModel keeps its
                    // own default.
                    if (statistics[i].createdAt != null) stats.createdAt = statistics[i].createdAt
                    if (deviceId != null) stats.deviceId = deviceId

                    data.add(stats)
                }


                userReport = UserStatisticsForm()
                userReport.data = data
                gettingParametersInterface.onDone(userReport)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including one while reading preferences, is logged and reported as
                // onDone(null) instead of a partial form.
                gettingParametersInterface.onDone(null)
            }
        }
    }

    fun getAdsDataPackage(
        sharedPreferencesUtils: SharedPreferencesUtils,
        gettingParametersInterface: GettingParametersInterface
    ) {
        doAsync {
            try {
                var adsReport: AdsStatisticsForm?

                var data: MutableList<StatisticsAds>
                data = ArrayList()


                var users: MutableList<IndividualUser>
                // As with clicks, no stored users yields a form with an empty data list.
                users = sharedPreferencesUtils.getIndividualUsers() ?: java.util.ArrayList()
                users.indices.forEach { i ->

                    if (users.get(i)?.adsStatistics == null) {
                        users[i].adsStatistics = ArrayList()
                    }
                    users[i]?.adsStatistics?.indices?.forEach { j ->
                        if (users[i].adsStatistics.get(j).adId.contains("local").not()) {
                            data.add(users[i].adsStatistics.get(j))
                        }
                    }
                }

                adsReport = AdsStatisticsForm()
                adsReport.data = data
                gettingParametersInterface.onDone(adsReport)
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception the callback receives null, not the ads collected so far.
                gettingParametersInterface.onDone(null)
            }
        }
    }
}
