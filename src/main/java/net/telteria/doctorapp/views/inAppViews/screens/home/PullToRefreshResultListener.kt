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
        val root = view.view ?: return
        root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
            false
        view.initDashboardItems()
        view.initNotificationBadgeView()
    }

    /**
     * On failure only the spinner stops, and existing items are left as they were. A failure that
     * arrives after the screen was removed (a logout on session expiry) finds no view to stop.
     */
    override fun onFail() {
        view.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
            false
    }
}
