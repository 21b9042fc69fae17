/*
 * Collects one user's click and ad statistics in two in-memory lists keyed by userId. Clicks are
 * recorded through addThisClickingStatistics, which builds a timestamped entry, and ad events are
 * appended as given.
 */
package telteria.apps.services.models

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class IndividualUser {

    var clickingStatistics: ArrayList<StatisticsClicking> =
        ArrayList<StatisticsClicking>()

    var adsStatistics: ArrayList<StatisticsAds> =
        ArrayList<StatisticsAds>()

    var userId: String = ""

    constructor(userId: String) {
        this.userId = userId
    }

    /**
     * The list passed in is stored by reference, so later adds also change the caller's list.
     */
    constructor(clickingStatistics: ArrayList<StatisticsClicking>, userId: String) {
        this.clickingStatistics = clickingStatistics
        this.userId = userId
    }

    fun addThisClickingStatistics(id: String, language: String) {
        if (clickingStatistics == null) clickingStatistics = ArrayList<StatisticsClicking>()

        val clicking: StatisticsClicking = StatisticsClicking()

        // Each call appends a new entry with a count of 1. It never increments an existing entry
        // for the same category, so repeated clicks produce separate rows.
        clicking.numberOfClicks = 1
        clicking.categoryId = id
        clicking.languageId = language
        // If formatting throws, the entry is still added without createdAt being set here.
        try {
            val calendar: Calendar = Calendar.getInstance()
            // Locale.ENGLISH keeps digits and text independent of the device locale, and the time
            // uses the default time zone.
            val formattedDate: String = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH
            ).format(calendar.getTime())
            clicking.createdAt = formattedDate
        } catch (e: Exception) {
            e.printStackTrace()
        }
        clickingStatistics.add(clicking)
    }

    fun addThisAdsSkipStatistics(statisticsAds: StatisticsAds) {
        if (adsStatistics == null) adsStatistics = ArrayList<StatisticsAds>()

        adsStatistics.add(statisticsAds)
    }
}
