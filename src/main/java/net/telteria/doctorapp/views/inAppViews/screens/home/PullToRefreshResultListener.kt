package net.telteria.doctorapp.views.inAppViews.screens.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.RealTimeActionResult

class PullToRefreshResultListener(
    private val view: HomeScreenView,
) : RealTimeActionResult {
    /**
     * Stops the spinner first, then rebuilds the dashboard items and the notification badge.
     */
    override fun onSuccess() {
        view.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
            false
        view.initDashboardItems()
        view.initNotificationBadgeView()
    }

    /**
     * On failure only the spinner stops, and existing items are left as they were.
     */
    override fun onFail() {
        view.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
            false
    }
}
