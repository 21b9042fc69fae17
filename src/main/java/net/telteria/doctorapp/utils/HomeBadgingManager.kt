/*
 * Sets badge counts on home tab views through methods inherited from BadgingManager. For the
 * NOTIFICATION and PHARMA tabs the count is read from shared preferences, and every other tab has
 * its badge hidden. setUpBadging takes a count from the caller instead. A null view makes either
 * method return without doing anything.
 */
package net.telteria.doctorapp.utils

import android.view.View
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.constansts.HomeScreenTags

object HomeBadgingManager : BadgingManager() {

    fun setUpHomeTabBadging(
        customView: View?,
        position: HomeScreenTags,
        sharedPreferencesUtils: SharedPreferencesUtils
    ) {
        if (customView == null)
            return
        when (position) {
            HomeScreenTags.NOTIFICATION -> {
                // A missing preference key gives a count of 0.
                val notificationCounter = sharedPreferencesUtils.getIntegerValue(
                    "notification_badge_shared_preference",
                    0
                )
                initBadgeForThisContent(customView, notificationCounter, true)
            }
            HomeScreenTags.PHARMA -> {
                val promotionCounter =
                    sharedPreferencesUtils.getIntegerValue(
                        "phrama_badge_shared_preference",
                        0
                    )
                initBadgeForThisContent(customView, promotionCounter, true)
            }
            else -> {
                hideBadging(customView)
            }
        }
    }

    /**
     * The count is passed through unchanged, with no preference lookup.
     */
    fun setUpBadging(
        customView: View?,
        position: Int,
        count: Int
    ) {
        if (customView == null)
            return
        initBadgeForThisContent(customView, count, true)
    }

}
