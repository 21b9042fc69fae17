/*
 * After a 300 ms pause, refreshes the home screen's education badge; call it from a coroutine.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import kotlinx.coroutines.delay
import net.telteria.doctorapp.utils.constansts.HomeScreenTags

suspend fun updateEducationBadgeAfterPullToRefresh(view: HomeScreenView) {
    delay(300)
    view.updateBadge(HomeScreenTags.EDUCATION)
}
