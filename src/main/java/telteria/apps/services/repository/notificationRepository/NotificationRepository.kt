/*
 * Serves notification lists as flows that can emit a cached copy from shared preferences, a
 * network result, or both, chosen by DataSourceType. Each network call goes through handleAPI, and
 * successful remote data with a body overwrites the stored copy. The paged list and the
 * screen-saver list each run the local read and the remote fetch as sibling coroutines inside one
 * channelFlow, which completes once both finish. The read, dismiss and delete calls build paths
 * under Constants.notification and return the handleAPI result directly.
 */
package telteria.apps.services.repository.notificationRepository

import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.notificationRepository.request.NotificationsBulk
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants

class NotificationRepository: BaseRepository() {

    suspend fun getListOfNotification(
        source: DataSourceType,
        page: Int,
    ): Flow<Resource<NotificationResponse>> = channelFlow {
        // Set once a cached copy has been emitted, so LocalOrRemote can suppress the later network
        // result.
        var localSent = false
        // Pages hold 35 items each, so page 2 requests the URL ending in "?page=2&per_page=35".
        val notificationsUrl = Constants.notification + "?page=$page&per_page=35"
        // Page 1 keeps the plain key, which the notification screen and the badge read too; each
        // later page has its own.
        val cacheKey = Constants.NOTIFICATIAON_SHARED_PREFERENCE + if (page > 1) "_$page" else ""
        // Kept so the remote coroutine can wait on it; null when the source excludes local reads.
        val localJob = if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both)
            launch(Dispatchers.IO) {
                sharedPreferencesUtils.getSavedObjectFromPreference(cacheKey, NotificationResponse::class.java)
                    ?.let {
                        localSent = true
                        send(responseHandler.handleSuccess(it, DataSourceType.Local))
                    }
            } else null
        if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote)
            launch {
                val response = handleAPI { apiService.getNotification(notificationsUrl) }
                if (response.status == Status.SUCCESS && response.data != null)
                    // Only a successful response with data overwrites the page's cache, so a failed
                    // call keeps the previous copy.
                    sharedPreferencesUtils.saveObjectToSharedPreference(cacheKey, response.data)
                // Joining makes localSent final before the check below. With LocalOrRemote and a
                // stored page, only the cached copy is emitted; with nothing stored, the network
                // result is emitted.
                if (source == DataSourceType.LocalOrRemote) localJob?.join()
                if (!localSent || source != DataSourceType.LocalOrRemote)
                    send(response)
            }
    }

    suspend fun getListOfScreenSaverNotification(
        source: DataSourceType,
        withDelay: Boolean = false,
    ): Flow<Resource<NotificationResponse>> = channelFlow {
        var localSent = false
        val screenSaverUrl = Constants.notification + "/screen-saver?per_page=1000"
        if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both)
            // Unlike the paged list, the remote coroutine here does not join this job before
            // reading localSent.
            launch(Dispatchers.IO) {
                sharedPreferencesUtils.getSavedObjectFromPreference("notificatiaon_screen_saver_shared_preference", NotificationResponse::class.java)
                    ?.let {
                        localSent = true
                        send(responseHandler.handleSuccess(it, DataSourceType.Local))
                    }
            }
        if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote)
            launch {
                // Holds only the network fetch for 10 * 60 * 1000 ms, ten minutes; any cached copy
                // is still emitted at once.
                if (withDelay) delay(10 * 60 * 1000)
                val response = handleAPI { apiService.getScreenSaverNotification(screenSaverUrl) }
                if (response.status == Status.SUCCESS && response.data != null)
                    sharedPreferencesUtils.saveObjectToSharedPreference("notificatiaon_screen_saver_shared_preference", response.data)
                if (!localSent || source != DataSourceType.LocalOrRemote)
                    send(response)
            }
    }

    /**
     * An empty id marks every notification read through the bulk endpoint; any other id marks just
     * that one.
     */
    suspend fun readNotification(notificationId: String) = handleAPI {
        if (notificationId.isNotEmpty())
            apiService.readNotification(Constants.notification + "/" + notificationId + "/read")
        else {
            apiService.readAllNotification(Constants.notification + "/read")
        }
    }

    suspend fun dismissNotificationOrAllNotifications(notificationIds: List<String>) = handleAPI {
        // Exactly one id uses the single-item endpoint; any other count, zero included, sends all
        // ids in one NotificationsBulk body.
        if (notificationIds.size == 1)
            apiService.dismissNotification(Constants.notification + "/" + notificationIds.first() + "/dismiss")
        else {
            val notificationsBulk =
                NotificationsBulk(
                    ids = notificationIds
                )
            apiService.dismissAllNotifications(Constants.notification + "/dismiss", notificationsBulk)
        }
    }

    suspend fun deleteNotification(notificationId: String) = handleAPI {
        apiService.deleteNotification(Constants.notification + "/" + notificationId + "/delete")
    }
}
