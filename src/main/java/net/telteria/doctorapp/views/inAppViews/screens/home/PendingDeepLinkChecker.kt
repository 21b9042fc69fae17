/*
 * Turns the home screen's pending deep link check into a callback that takes an activity.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import net.telteria.doctorapp.views.inAppViews.BaseActivity

class PendingDeepLinkChecker(
    private val view: HomeScreenView,
) : (BaseActivity) -> Unit {
    override fun invoke(baseActivity: BaseActivity) {
        view.checkPendingDeepLinking(baseActivity)
    }
}
