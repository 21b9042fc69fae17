package net.telteria.doctorapp.utils.playerUtils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.StatFs

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus

import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.ScreenUtils

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

class DownloadUtils : KoinComponent {
    /**
     * This class contains important logic:
     * - a- detect the size of the downloaded videos cache
     * - b- detect free disk space
     * - c- keep a list of downloaded videos
     * - d- Static download condition for controlling the download operation and limit the size of the videos
     * - e- A mechanism for remove old downloads if the space of the users disk is not enough
     **/


    val sharedPreferencesUtils : SharedPreferencesUtils by inject()
    val TAG = "DownloadUtils Player"
    var diskPath: String = Environment.getDataDirectory().absolutePath
    var statFs: StatFs = StatFs(Environment.getDataDirectory().absolutePath)
    var startDownloadPercent = 20
    /**
     * Limit, in whole GB, on the total downloaded cache. It is also sent to the screen when the
     * download is refused.
     */
    private var sizeLimit: Long = if (ScreenUtils.isTablet()) 5 else 2
    /**
     * Minimum free disk space, in whole GB, required before a download starts.
     */
    var freeSizeLimit: Long = if (ScreenUtils.isTablet()) 4 else 2
    var fileSizeUnits = arrayOf("bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")



    /**
     * initiating the [statFs] WHICH CONNECTED TO THE USERS STORAGE AND THEN USE IT's CAPABILITIES
     * fun calculateProperFileSize: A quick function for detecting different sizes of the file .
     * fun getDiskFreeSpace: A function for detecting the available free space on the users storage .
     * */

    /**
     * This method simply take a [size] in type of [Long] and response a [HashMap<String,Long>] as a combination of[sizeUnit], [Size] which the format of the size in the [sizeUnit] will calculate in [Long] data type
     * */
    private fun calculateProperFileSize(size: Long): HashMap<String, Long> {
        val newMap = HashMap<String, Long>()
        var finalSize = size
        var index = 0
        // Integer division truncates at each step. For example, 3,500,000,000 bytes goes to
        // 3,417,968 KB, then 3,337 MB, then 3 GB, so the result is rounded down to whole units.
        while (index < fileSizeUnits.size && finalSize >= 1024) {
            finalSize /= 1024
            index++
        }
        // The map always holds exactly one entry, keyed by the unit that was reached.
        newMap[fileSizeUnits[index]] = finalSize
        return newMap
    }

    private fun getDiskFreeSpace(): Long {
        statFs.restat(diskPath)
        return (statFs.availableBytes)
    }

    private fun checkSizeLimitation(): Boolean {

        return try {
            val freeSpace = getDiskFreeSpace()
            val sizeMap = calculateProperFileSize(freeSpace)
            // Only a value that ends up in the GB unit can pass. Smaller free space means not
            // enough room.
            if (sizeMap.keys.contains(fileSizeUnits[3])) {
                val sizeInGb = sizeMap.getValue(fileSizeUnits[3])
                sizeInGb >= freeSizeLimit
            } else false
        } catch (e: Exception) {
            // Any failure while reading storage counts as not enough free space, which blocks the
            // download.
            false
        }
    }

    /**
     * This method custom in SavingDownloading purpose.
     * it got user/tablet screen as well as phone cash storage .
     * and response a [Boolean]
     * Return [false] for download only if Total downloaded file size in GB exceeded [sizeLimit] for [isTablet] and another size limit for phone or user screen .
     */
    private fun canDownloaded(context: Context): Boolean {
        return try {
            // A null cache size throws here and is caught below, so it blocks the download.
            val totalSize: Long = OfflinePlayerUtils.cashSize(context)!!
            val sizeUnits = calculateProperFileSize(totalSize)
            // A cache that is still under 1 GB ends in a smaller unit and is always allowed.
            if (sizeUnits.keys.contains(fileSizeUnits[3])) {
                val sizeInGb = sizeUnits.getValue(fileSizeUnits[3])
                sizeInGb < sizeLimit
            } else true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This method incorporates downloading with all its actions,  call this fun for start download  .
     * it's have a single condition in the early state it's check the user download ability .
     * its downloading from the [url] .
     * its downloads after the video is playing [startDownloadPercent] if the user has continued the video .
     * this fun delete the early-downloads in [isTablet] mode for create a place for new download if the
     * before downloads exceeded the limit
     * This method must be called in this parameters:
     *  [context] for accessing  app classes
     *  [lifecycleOwner] for creating and observing livedata
     *  [url] for validate the url of the download source
     *  [duration] for detecting the duration of the video and playing percent (default param)
     */
    fun checkToDownload(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        url: Uri,
        duration: Long? = 1000
    ) {

        // Delay is a share of the duration. With the default 1000 and startDownloadPercent 20, the
        // check runs after 200 ms, and the retry with 500 waits 100 ms.
        val seekOfVideoToStartDownload = (duration!! * startDownloadPercent / 100)
        Handler().postDelayed({
            if (lifecycleOwner != null) {
                if (canDownloaded(context) && checkSizeLimitation()) {
                    val downloadRequest: DownloadRequest =
                        DownloadRequest.Builder(url.lastPathSegment!!, url).build()
                    // The video is recorded in the list before connectivity is known, so an entry
                    // can exist without a download having been sent.
                    addContentToDownloadedArray(url)

                    // A fresh LiveData instance means this observer cannot receive a status posted
                    // for an earlier request.
                    InternetCheck.internetCheckLiveData =
                        MutableLiveData<InternetStatus>()
                    InternetCheck.internetCheckLiveData
                        .removeObservers(lifecycleOwner)
                    InternetCheck.internetCheckLiveData
                        .observe(lifecycleOwner) { internetStatus ->
                            if (internetStatus == InternetStatus.Connected) {
                                InternetCheck.internetCheckLiveData =
                                    MutableLiveData<InternetStatus>()
                                InternetCheck.internetCheckLiveData
                                    .removeObservers(lifecycleOwner)
                                if (OfflinePlayerUtils.getDownloadTracker(context) != null && OfflinePlayerUtils.getDownloadTracker(
                                        context
                                    )!!.isDownloadedUrl(url)
                                ) {
                                    // Already downloaded
                                    return@observe
                                } else {
                                    DownloadService.sendAddDownload(
                                        context,
                                        VideoDownloadService::class.java,
                                        downloadRequest,
                                        false
                                    )
                                }
                            } else if (internetStatus == InternetStatus.NotConnected || internetStatus == InternetStatus.NoInternetConnection) {
                            } else if (internetStatus == InternetStatus.ServerOffline) {
                            }
                        }
                    // Must run after observe() so the posted status reaches the observer above.
                    InternetCheck.checkInternetConnected(context)
                } else if (ScreenUtils.isTablet()) {
                    try {
                        var downloadedList = getDownloadList()
                        if (downloadedList == null) downloadedList = arrayListOf()
                        if (downloadedList.size > 0) {
                            // The list is kept sorted by ascending download date, so the first
                            // item is the oldest download.
                            val downloadedObj: DownloadedObject = downloadedList.first()
                            DownloadService.sendRemoveDownload(
                                context, VideoDownloadService::class.java, downloadedObj.id!!, false
                            )
                            downloadedList.removeAt(0)
                            // The key must match the one used in addContentToDownloadedArray and
                            // getDownloadList.
                            sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("my_downloaded_videos_shared_preference", downloadedList as ArrayList<Any>)
                            // Retries once the download manager has removed that download, so the
                            // checks see the space it freed (a download it does not hold frees
                            // nothing, and the retry runs at once). This repeats, removing the
                            // oldest each time, until both checks pass or the list is empty.
                            val downloadManager = OfflinePlayerUtils.getDownloadManager(context)!!
                            if (downloadManager.downloadIndex.getDownload(downloadedObj.id!!) == null) {
                                checkToDownload(context, lifecycleOwner, url, 500)
                            } else downloadManager.addListener(object : DownloadManager.Listener {
                                override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
                                    if (download.request.id != downloadedObj.id) return
                                    downloadManager.removeListener(this)
                                    checkToDownload(context, lifecycleOwner, url, 500)
                                }
                            })
                        } else DownloadService.sendRemoveAllDownloads(context, VideoDownloadService::class.java, false)
                    } catch (e: NumberFormatException) {
                    }
                } else if (!checkSizeLimitation()) {
                    notifyScreen()
                }
            }
        }, seekOfVideoToStartDownload)
    }

    private fun notifyScreen() {
        val showAlertItemClicked = DownloadStatusUpdate()
        showAlertItemClicked.sizeLimit = sizeLimit
        // Subscribers receive sizeLimit so they can show the limit that was exceeded.
        EventBus.getDefault().post(showAlertItemClicked)
    }


    /**
     * This method incorporates download action and updating the downloaded videos list saved in shared preferences
     * use this method when ever the downloading triggred called are required .
     * this method get the saved downloaded videos list or creating new if it's empty.
     * the method add the [url] into the list, or updates the download date of its existing item .
     * this method sort the downloaded videos by download date and saves the list .
     */
    fun addContentToDownloadedArray(url: Uri) {

        val type: Type = object: TypeToken<ArrayList<DownloadedObject?>?>() {}.type
        var downloadedList = getDownloadList()
        if (downloadedList == null) {
            downloadedList = arrayListOf()
        }
        val foundResult :DownloadedObject? =downloadedList.firstOrNull {
            it.url != null && it.url == url.toString()
        }
        if (foundResult == null) {
            // The id is the URL's last path segment, the same id given to DownloadRequest. This
            // lets sendRemoveDownload target the same download.
            downloadedList.add(DownloadedObject(url.lastPathSegment,url.toString(),CustomTimeUtils.currentDateDate))
        } else {
            val itemIndex: Int = downloadedList.indexOf(foundResult)
            foundResult.downloadDate = CustomTimeUtils.currentDateDate
            downloadedList[itemIndex] = foundResult
        }
        // Ascending by date, so the oldest entry is first. Entries with a null date compare as
        // equal and keep their relative order.
        downloadedList.sortWith{
                videoOne: DownloadedObject, videoTwo: DownloadedObject -> var isSmallerThan: Int = 0
            if (videoOne.downloadDate != null && videoTwo.downloadDate != null) isSmallerThan =
                videoOne.downloadDate!!.compareTo(videoTwo.downloadDate!!)
            isSmallerThan
        }
        sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("my_downloaded_videos_shared_preference", downloadedList as ArrayList<Any>)
        for (element in downloadedList) {
        }
    }



    /**
     * Reads the downloaded videos list saved in shared preferences.
     */
    private fun getDownloadList(): ArrayList<DownloadedObject>? {
        val type: Type = object: TypeToken<ArrayList<DownloadedObject?>?>() {}.type
        return sharedPreferencesUtils.getSavedArrayOfObjectFromPreference("my_downloaded_videos_shared_preference", type) as ArrayList<DownloadedObject>?
    }

}
