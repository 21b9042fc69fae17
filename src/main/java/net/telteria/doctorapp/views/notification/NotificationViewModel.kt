/*
 * Serves notification data to the UI. The two list loads push results into shared MutableLiveData
 * fields: each load first posts a loading state and then posts every value the repository flow
 * yields, in order. Read, dismiss and delete instead return a new LiveData per call that runs one
 * repository call on the IO dispatcher.
 */
package net.telteria.doctorapp.views.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import okhttp3.ResponseBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import net.telteria.doctorapp.events.NotificationsUpdatedEvent

import telteria.apps.services.repository.notificationRepository.NotificationRepository
import telteria.apps.services.repository.notificationRepository.NotificationResponse
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class NotificationViewModel(private val notificationRepository: NotificationRepository): ViewModel() {

    val notificationResultLiveData = MutableLiveData<Resource<NotificationResponse>>()
    val screenSaverNotificationResultLiveData = MutableLiveData<Resource<NotificationResponse>>()

    fun getListOfNotification(source: DataSourceType, page: Int) {
        // Posted before the coroutine starts, so loading comes ahead of any flow result. Because
        // postValue coalesces, a result posted right after it may replace it before observers run.
        notificationResultLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.getListOfNotification(source, page).collect {
                // Post the update event on the main thread without waiting for it
                launch(Dispatchers.Main) {
                    // Sent once per collected value, whatever that value's status.
                    EventBus.getDefault().post(NotificationsUpdatedEvent())
                }
                notificationResultLiveData.postValue(it)
            }
        }
    }

    /**
     * withDelay is passed to the repository unchanged and defaults to false.
     */
    fun getListOfScreenSaverNotification(source: DataSourceType, withDelay: Boolean = false) {
        screenSaverNotificationResultLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.getListOfScreenSaverNotification(source, withDelay).collect {
                screenSaverNotificationResultLiveData.postValue(it)
            }
        }
    }

    /**
     * The liveData block starts when the LiveData is first observed. Each call builds a separate
     * LiveData, so every call makes its own request.
     */
    fun readNotification(contentId: String): LiveData<Resource<ResponseBody>> = liveData(Dispatchers.IO) {
        emit(notificationRepository.readNotification(contentId))
    }

    fun dismissNotificatoinOrAllNotifications(contentIds: List<String>): LiveData<Resource<ResponseBody>> = liveData(Dispatchers.IO) {
        emit(notificationRepository.dismissNotificationOrAllNotifications(contentIds))
    }

    /**
     * Uses the same repository call as readNotification, with an empty id.
     */
    fun readAllNotification(): LiveData<Resource<ResponseBody>> = liveData(Dispatchers.IO) {
        emit(notificationRepository.readNotification(""))
    }

    /**
     * Unlike the other calls, this emits the raw Retrofit Response<Unit> inside Resource.
     */
    fun deleteNotification(contentId: String): LiveData<Resource<Response<Unit>>> = liveData(Dispatchers.IO) {
        emit(notificationRepository.deleteNotification(contentId))
    }

}
