/*
 * Shows the user's notifications as a paged list with pull-to-refresh and load-more, and records
 * statistics events for screen, display, read, ad and delete actions. initView subscribes to the
 * view model's list LiveData, then requests page 1 from both sources and marks everything read on
 * the server. Each list result switches between the shimmer, the list and the empty layout, and
 * rebuilds the adapter through showData. Adapter clicks go to setNotificationRead, and removals go
 * to deleteNotification, which reloads page 1. The page counters, the accumulated list and the
 * badge count kept in shared preferences are shared by these paths, and UpdateBadgeEvent is posted
 * after the badge changes.
 */
package net.telteria.doctorapp.views.notification

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.models.Action
import telteria.apps.services.models.Data
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.repository.notificationRepository.NotificationData
import telteria.apps.services.repository.notificationRepository.NotificationResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

@ALayoutableView(R.layout.notification_view)
class NotificationView : BaseView(), KoinComponent {

    /**
     * Set to true on the first non-empty successful result and never reset here. Until then,
     * LOADING shows the shimmer and ERROR shows the empty layout. Afterwards, both keep the
     * existing list visible.
     */
    private var isDataLoaded = false
    private val rootScope = this.getKoin().rootScope
    private var contentAdapter: NotificationAdapter? = null
    /**
     * Resolved from the Koin root scope on first access, so the lookup happens when initView first
     * touches it.
     */
    private val notificationViewModel by lazy {
        rootScope.get<NotificationViewModel>(NotificationViewModel::class, null, null)
    }
    /**
     * Holds every page loaded so far. Page 1 replaces it and later pages are appended, so the
     * adapter is always built over the whole accumulated list.
     */
    private var list: ArrayList<NotificationData>? = arrayListOf()
    /**
     * One-based page last requested. Refresh and delete reset it to 1, and load-more increments
     * it.
     */
    private var page = 1
    private var pageSize = 50
    /**
     * Last page number from the response meta. Load-more only requests another page while page is
     * below it.
     */
    private var pageCount = 1
    /**
     * Notifications already reported as displayed. As a field, it survives adapter rebuilds, so
     * each id is reported once per instance of this view.
     */
    var listOfViedContent: ArrayList<NotificationData> = arrayListOf()

    /**
     * Entry point once the view exists. All setup in initView relies on requireView(), which
     * throws if called before this point.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        initView()
    }

    private fun initView() {


            // Logs the screen-open event once per initView call, before any data arrives.
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.NotificationsScreen.screenName,
                    StatisticsActionEnum.OpenScreen.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )

        // Observed with viewLifecycleOwner, so the requireView() calls inside run only while the
        // view is alive.
        notificationViewModel.notificationResultLiveData.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.LOADING -> {
                    // Later loads (refresh, load-more) leave the current list on screen instead of
                    // flashing the shimmer.
                    if (!isDataLoaded) {
                        requireView().findViewById<View>(R.id.notificationShimmerView).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.notification).visibility = View.GONE
                    }
                }
                Status.SUCCESS -> {
                    // Both spinners are stopped because a success may answer either a refresh or a
                    // load-more.
                    requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).finishLoadMore()
                    requireView().findViewById<View>(R.id.notificationShimmerView).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.notification).visibility = View.VISIBLE
                    // Example: lastPage 3 lets load-more fetch pages 2 and 3, after which the next
                    // pull only finishes the spinner.
                    it.data?.meta?.let {
                        pageCount = it.lastPage!!
                    }
                    // An empty or missing data array shows the empty layout on any page, even when
                    // earlier pages are displayed.
                    it.data?.data?.let { notifications ->
                        if (notifications.size > 0) {
                            isDataLoaded = true
                            // Only a Remote result zeroes the stored badge count, but the badge
                            // event below is posted for any source.
                            if (it.dataType == DataSourceType.Remote)
                                sharedPreferencesUtils.putIntegerValue(
                                    "notification_badge_shared_preference", 0
                                )
                            EventBus.getDefault().post(UpdateBadgeEvent())
                            // Example: page 1 brings 50 items and sets list to them. Page 2 brings
                            // 50 more that are appended, and showData then rebuilds over all 100.
                            if (page > 1) list?.addAll(notifications) else list = notifications
                            showData(list)
                        } else showNoDataView()
                    } ?: kotlin.run { showNoDataView() }
                    dismissLoader()
                }
                // Stops both spinners like SUCCESS. Whether the empty layout appears depends on
                // whether any data has loaded yet.
                Status.ERROR -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).finishLoadMore()
                    dismissLoader()
                    if (!isDataLoaded) {
                        requireView().findViewById<View>(R.id.notificationShimmerView).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.notification).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<View>(R.id.notificationShimmerView).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.notification).visibility = View.VISIBLE
                    }
                    // Falls back to the generic string when the resource has no message.
                    showAlert(
                        it.message ?: getString(R.string.something_wrong), null,true
                    )
                }
            }
        }))

        requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).setOnRefreshListener {
            // Pull-to-refresh always restarts at page 1 from Remote, so the SUCCESS branch
            // replaces the list rather than appending.
            page = 1
            notificationViewModel.getListOfNotification(DataSourceType.Remote, page)
        }
        // Loads the next page until the last page reported by the server is reached
        requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).setOnLoadMoreListener {
            if (page < pageCount) {
                page++
                notificationViewModel.getListOfNotification(DataSourceType.Remote, page)
            } else
                requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).finishLoadMore()
        }

        // The first request uses page 1 (the initial value) and DataSourceType.Both. Later
        // requests use Remote only.
        notificationViewModel.getListOfNotification(DataSourceType.Both, page)
        // Runs on every initView, so opening the screen asks the server to mark all notifications
        // read.
        setAllNotificationRead()
    }

    /**
     * Marks everything read again, clears the stored badge and notifies listeners before the
     * normal back handling runs.
     */
    override fun onBack(): Boolean {
        if (list != null) {
            setAllNotificationRead()
            sharedPreferencesUtils.putIntegerValue(
                "notification_badge_shared_preference", 0
            )
            EventBus.getDefault().post(UpdateBadgeEvent())
        }
        return super.onBack()
    }

    /**
     * Finishes only the refresh spinner. The callers on the SUCCESS path finish load-more
     * themselves.
     */
    private fun showNoDataView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.notificationSwipeRefresh).finishRefresh()
        requireView().findViewById<View>(R.id.notificationShimmerView).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.notification).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout).visibility = View.VISIBLE
    }


    /**
     * Rewrites creationDate for every item from createdAt and returns the same list. Because the
     * source field is unchanged, converting already converted items gives the same result.
     */
    private fun setVideoDate(list: ArrayList<NotificationData>): ArrayList<NotificationData> {
        list.forEach {
            it.creationDate = CustomTimeUtils.convertToNewFormat(it.createdAt)
        }
        return list
    }

    /**
     * A null list does nothing. Otherwise it replaces the RecyclerView adapter with a new one over
     * the full list.
     */
    private fun showData(list: ArrayList<NotificationData>?) {
        list?.let {

            // Each successful result builds a new adapter over the current list, replacing the
            // previous adapter.
            contentAdapter = NotificationAdapter(
                setVideoDate(it),
                ConnectApplication.appLocalization,
                object : OnNotificationClickInterface {
                    override fun onClick(
                        view: View,
                        position: Int,
                        notificationData: NotificationData
                    ) {
                        // Receives the list captured for this adapter, so position indexes the
                        // same list the adapter displays.
                        setNotificationRead(it, position, notificationData)
                    }

                    override fun onRemove(
                        view: View,
                        position: Int,
                        notificationData: NotificationData
                    ) {
                        // Deletion starts after a 400 ms pause on the main thread. The launch
                        // belongs to lifecycleScope, so it is cancelled if that lifecycle ends
                        // first.
                        lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                            delay(400)
                            deleteNotification(it, position, notificationData)
                        }
                    }
                },
                addStatisticsInterface = object : AddStatisticsInterface {
                    override fun onShowContent(content: Any) {
                        if (content is NotificationData) {

                            // Stops repeated binds of the same item, for example while scrolling
                            // back, from sending duplicate display events.
                            if (listOfViedContent.any { it.id == content.id })
                                return
                            listOfViedContent.add(content)
                            addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.NotificationsScreen.screenName,
                                    StatisticsActionEnum.NotificationDisplayed.actionName,
                                    bundleOf(
                                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                                        "notificationId" to content.id,
                                    ).toJsonString()
                                )
                            )
                        }
                    }
                }

            )
            // The adapter is attached fresh on every result, which resets what the RecyclerView
            // had bound.
            requireView().findViewById<RecyclerView>(R.id.notification).adapter = contentAdapter
            (requireView().findViewById<RecyclerView>(R.id.notification).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            requireView().findViewById<RecyclerView>(R.id.notification).visibility = View.VISIBLE
        }
    }

    /**
     * Handles a row click: it logs statistics, updates the read state locally and on the server
     * when needed, and then follows the notification's action.
     */
    private fun setNotificationRead(
        list: ArrayList<NotificationData>,
        position: Int,
        notificationData: NotificationData
    ) {


        // The read event is sent on every click, including for notifications already read.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.NotificationsDetailsScreen.screenName,
                StatisticsActionEnum.ReadNotification.actionName,
                bundleOf(
                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                    "notificationId" to list[position].id,
                ).toJsonString()
            )
        )

        // Notifications carrying an advertiser log two events with the same payload, an ad display
        // and an ad click.
        if (notificationData.data.ad?.advertiser != null) {

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.NotificationsScreen.screenName,
                    StatisticsActionEnum.AdDisplayed.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("adId", notificationData.data.adId)
                        // brandId and topicId are added only when brand or album ids are present,
                        // so the payload's keys vary per notification.
                        notificationData.data.brand?.let { putString("brandId", it.id.toString()) }
                        notificationData.data.album?.id?.let { putString("topicId", it.toString()) }
                    }.toJsonString()
                )
            )

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.NotificationsScreen.screenName,
                    StatisticsActionEnum.AdClick.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("adId", notificationData.data.adId)
                        notificationData.data.brand?.let { putString("brandId", it.id.toString()) }
                        notificationData.data.album?.id?.let { putString("topicId", it.toString()) }
                    }.toJsonString()
                )
            )

        }

        // Only unread notifications are marked read and update the badge counter, the cache and the
        // server.
        // The stored badge count drops by one per such click, stopping at zero.
        if (!notificationData.isRead) {
            // Flips the flag on the shared list item itself, so the cached copy written below and
            // later rebinds both see it.
            list[position].isRead = true
            contentAdapter?.notifyItemChanged(position)
            // Example: a stored count of 3 becomes 2, and a stored 0 stays 0.
            var i =
                sharedPreferencesUtils.getIntegerValue("notification_badge_shared_preference", 0)
            if (i > 0) i--
            sharedPreferencesUtils.putIntegerValue(
                "notification_badge_shared_preference", i
            )

            // Saves the entire accumulated list, not just this item, under the notification cache
            // key.
            updateCashedNotification(list)
            EventBus.getDefault().post(UpdateBadgeEvent())
            // Only subscribes to the request's LiveData. Its results are ignored.
            notificationViewModel.readNotification(notificationData.id)
                .observe(viewLifecycleOwner) {
                }
        }

        Action().apply {
            path = "/gallery"
            data = Data(videoId = 70461)
        }

        // Runs for every click, read or unread, and the host activity must be a BaseActivity for
        // the cast to succeed.
        DeepLinkingManger.checkDeepLinkingProcess(
            notificationData.data.action,
            requireActivity() as BaseActivity
        )


    }

    /**
     * The observer reacts to every emission without checking a status. Each one logs the event,
     * zeroes the badge and posts the update.
     */
    private fun setAllNotificationRead() {
        notificationViewModel.readAllNotification().observe(viewLifecycleOwner) {


            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.NotificationsDetailsScreen.screenName,
                    StatisticsActionEnum.ReadAllNotification.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )

            sharedPreferencesUtils.putIntegerValue(
                "notification_badge_shared_preference", 0
            )
            EventBus.getDefault().post(UpdateBadgeEvent())
        }
    }

    /**
     * The loader shown here is dismissed in both the SUCCESS and ERROR branches. Other statuses
     * leave it showing.
     */
    fun deleteNotification(
        list: ArrayList<NotificationData>,
        position: Int,
        notificationData: NotificationData
    ) {
        showLoader()
        // On success the shimmer is shown and the list is reloaded from page 1 from Remote. The
        // SUCCESS branch of the list observer hides the shimmer again.
        notificationViewModel.deleteNotification(notificationData.id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()
                    requireView().findViewById<View>(R.id.notificationShimmerView).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.notification).visibility = View.GONE
                    // Reloading from page 1 discards any later pages already appended.
                    page = 1
                    notificationViewModel.getListOfNotification(DataSourceType.Remote, page)

                }
                Status.ERROR -> {
                    dismissLoader()
                    // Shows the error's totalMsg with an OK button whose callbacks do nothing.
                    AlertUtils.showOrHideAlert(
                        context,
                        it.error?.totalMsg,
                        true,
                        true,
                        "",
                        getString(R.string.ok),
                        {
                        }, {

                        })
                }
                else -> {}
            }
        }


            // Sent as soon as the delete request is made, before its result is known, using the id
            // at position in the captured list.
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.NotificationsDetailsScreen.screenName,
                    StatisticsActionEnum.DeleteNotification.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                        "notificationId" to list[position].id,
                    ).toJsonString()
                )
            )

    }

    /**
     * Wraps the list in a NotificationResponse and saves it under the notification key,
     * overwriting the earlier saved copy.
     */
    private fun updateCashedNotification(it: ArrayList<NotificationData>) {
        sharedPreferencesUtils.saveObjectToSharedPreference(
            "notification_shared_preference", NotificationResponse(
                it
            )
        )

    }

}
