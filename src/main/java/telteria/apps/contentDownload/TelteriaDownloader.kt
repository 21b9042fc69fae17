/*
 * Queues a list of DownloadObject items for background download through the FileDownloader
 * library, stores the queue and configuration in shared preferences, and reports progress and
 * status text through LiveData. initInstance creates the singleton and its two LiveData holders,
 * and initDownload sets up the library with the Application. downloadContent cancels any running
 * DownloadJobWorker, appends to or replaces the stored preparation list, and starts a new worker.
 * updateContent takes one link, marks the matching item complete once its file exists, works out a
 * percentage from the mp4 files on disk, and posts a refreshed TelteriaDownloaderObject.
 */
package telteria.apps.contentDownload

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.util.FileDownloadUtils

import java.io.File
import java.net.MalformedURLException
import java.net.URL

import telteria.apps.contentDownload.model.ConfigurationModel
import telteria.apps.contentDownload.model.DownloadEnum
import telteria.apps.contentDownload.model.DownloadObject
import telteria.apps.contentDownload.model.TelteriaDownloaderObject
import telteria.apps.contentDownload.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.contentDownload.worker.DownloadJobWorker

import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * downloadContent, cancelSpecificVideo, deleteContentFile and updateContent do nothing when
 * context is null.
 */
class TelteriaDownloader(private val context: Context?) : KoinComponent {
    private var isTvSource = false
    /**
     * Koin injects this lazily on first access, with empty parameters.
     */
    private val sharedPreferencesUtils:SharedPreferencesUtils by inject { parametersOf() }
    private var downloadingConfigure = ConfigurationModel()
    /**
     * These stay null until initInstance sets them, and every post goes through ?., so an instance
     * built directly never emits anything.
     */
    var downloadingProgressLiveData:MutableLiveData<TelteriaDownloaderObject>? = null
    var downloadingStatesLiveData:MutableLiveData<String>? = null
    /**
     * Request code passed to requestPermissions, so the Activity can match it in its permission
     * result callback.
     */
    private val writeExternalPermission = 2

    /**
     * Persists the model under the given key, or under "Configuration_V02" when the key is null.
     */
    fun configsInstance(configurationModel: ConfigurationModel , keyForConfiguration: String? = null) {
        downloadingConfigure = configurationModel
        sharedPreferencesUtils.saveObjectToSharedPreference("CacheFile", keyForConfiguration ?: "Configuration_V02", configurationModel)
    }

    /**
     * The body runs on a background thread. The old worker is cancelled before the stored list is
     * rewritten, and a new worker starts afterwards. If filePath is null and the stored
     * configuration has no filePath either, the !! throws on that background thread.
     */
    fun downloadContent(listOfNewVideos: ArrayList<DownloadObject> , downloadEnum: DownloadEnum , keyForConfiguration: String , filePath: String? = null) {
        if (context != null) {
            doAsync {
                stopForegroundService()
                DownloadJobWorker.cancelJobWorker(context , keyForConfiguration)
                val preparationVideos = sharedPreferencesUtils.getPreprationsViedos()
                val configuration = sharedPreferencesUtils.getConfiguration(keyForConfiguration)
                // For APPEND this posts only the new items, not the merged list that is stored
                // next.
                createObject(listOfNewVideos, downloadEnum)
                when (downloadEnum) {
                    DownloadEnum.APPEND -> {
                        // Existing items keep their completed flags, and a link already in the
                        // list is added again.
                        preparationVideos.addAll(listOfNewVideos)
                        savePreparationVideosToSharedPreferences(preparationVideos)
                    }
                    // The old list is dropped, but the files of old items are not deleted here.
                    // Any other enum value stores nothing, yet the worker is still restarted.
                    DownloadEnum.REPLACE -> {
                        listOfNewVideos.forEach {
                            it.isCompleted = false
                        }
                        savePreparationVideosToSharedPreferences(listOfNewVideos)
                    }
                    else -> {
                    }
                }
                // An explicit filePath takes precedence over the configured one.
                DownloadJobWorker.startTheJobWorker(context , keyForConfiguration, filePath ?: configuration.filePath!!)
            }
        }
    }

    fun stopForegroundService() {
        // The true argument also removes the foreground notification.
        FileDownloader.getImpl().stopForeground(true)
    }

    /**
     * Both branches build the same object, and postValue lets this run on the doAsync thread.
     */
    private fun createObject(contentToDownload: ArrayList<DownloadObject>, downloadEnum: DownloadEnum) {
        when (downloadEnum) {
            DownloadEnum.APPEND -> {
                val videoDownloaderObject = TelteriaDownloaderObject(contentToDownload)
                downloadingProgressLiveData?.postValue(videoDownloaderObject)
            }
            DownloadEnum.REPLACE -> {
                val videoDownloaderObject = TelteriaDownloaderObject(contentToDownload)
                downloadingProgressLiveData?.postValue(videoDownloaderObject)
            }
            else -> {
            }
        }
    }

    companion object {
        private var telteriaDownloaderInstance: TelteriaDownloader? = null
        /**
         * Each call replaces the singleton and creates new LiveData holders, so observers of the
         * previous holders stop receiving updates.
         */
        fun initInstance(context: Context? , isTv:Boolean) {
            telteriaDownloaderInstance = TelteriaDownloader(context)
            telteriaDownloaderInstance!!.isTvSource = isTv
            telteriaDownloaderInstance!!.downloadingProgressLiveData = MutableLiveData()
            telteriaDownloaderInstance!!.downloadingStatesLiveData = MutableLiveData()
        }

        val instance: TelteriaDownloader? get() {
            return telteriaDownloaderInstance
        }
    }

    /**
     * The download id comes from the URL plus the target path, so it matches only if the same
     * configured filePath was used when the task was created. The temp file is deleted after the
     * pause. new URL throws MalformedURLException for a bad link.
     */
    @Throws(MalformedURLException::class)
    fun cancelSpecificVideo(link: String) {
        if (context != null) {
            val configuration = sharedPreferencesUtils.getConfiguration()
            FileDownloader.getImpl().pause(FileDownloadUtils.generateId(link, FilesUtils.getVideoPath(URL(link), configuration.filePath!!)))
            File(FileDownloadUtils.getTempPath(FilesUtils.getVideoPath(URL(link), configuration.filePath!!))).delete()
        }
    }

    private fun deleteContentFile(deletedVideoList: ArrayList<DownloadObject>) {
        if (context != null) {
            // Items with no link and no usable path are skipped. Each item has its own try, so one
            // bad URL does not stop the remaining deletions.
            val configuration = sharedPreferencesUtils.getConfiguration()
            if (deletedVideoList.isNotEmpty()) {
                deletedVideoList.forEach {
                    try {
                        if (it.link != null && (it.downloadFilePath != null || configuration.filePath != null)) {
                            FilesUtils.deleteFile(URL(it.link!!), it.downloadFilePath
                                    ?: configuration.filePath!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun saveReadyVideosToSharedPreferences(content: ArrayList<DownloadObject>) {
        sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("CacheFile", "ArrayOfReadyVideos_V02", content)
    }

    /**
     * Overwrites the whole stored list under the key.
     */
    private fun savePreparationVideosToSharedPreferences(content: ArrayList<DownloadObject>) {
        sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("CacheFile", "ArrayOfPreparationVideos_V02", content)
    }

    /**
     * Exceptions such as a null configured path or a bad URL are caught, and nothing is saved or
     * posted when one happens.
     */
    fun updateContent(link: String , filePath: String?) {
        if (context != null) {
            try {
                val videoContent = sharedPreferencesUtils.getPreprationsViedos()
                val configuration = sharedPreferencesUtils.getConfiguration()
                videoContent.forEachIndexed { i, _ ->
                    if (videoContent[i].link == link.trim()) {

                        // An item is marked complete only when checkIfVideoDownloaded finds its
                        // file.
                        if (FilesUtils.checkIfVideoDownloaded(link, videoContent[i].downloadFilePath ?: configuration.filePath!! , videoContent[i].fileName) != null) {
                            // A null filePath falls back to the same path used for the check
                            // above.
                            videoContent[i].filePath = FilesUtils.checkFile(URL(videoContent[i].link!!), filePath ?: videoContent[i].downloadFilePath ?: configuration.filePath!!, videoContent[i].fileName)?.absolutePath
                            videoContent[i].isCompleted = true
                        }
                    }
                }
                // With 4 items, 3 of them present as mp4, this gives 75.0.
                val progress = getProgress(videoContent)

                //has completed Download of videos
                if (progress.toInt() == 100) {
                    // At 100%, every item is marked complete, including items this call did not
                    // match.
                    var count = 0
                    videoContent.forEach {
                        videoContent[count].isCompleted = true
                        count++
                    }

                    savePreparationVideosToSharedPreferences(videoContent)
                    updateLiveData(videoContent)
                } else {
                    savePreparationVideosToSharedPreferences(videoContent)
                    updateLiveData(videoContent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateLiveData(videoContent: ArrayList<DownloadObject>) {
        try {
            val progress = getProgress(videoContent)
            // The current LiveData value is reused and changed in place, so an observer holding it
            // sees the new list before the post arrives.
            val videoDownloaderObject = downloadingProgressLiveData?.value ?: TelteriaDownloaderObject()
            videoDownloaderObject.downloadObject.clear()
            videoDownloaderObject.downloadObject.addAll(videoContent)
            videoDownloaderObject.downloadProgress = getProgress(videoContent)
            videoDownloaderObject.isCompleted = progress.toInt() == 100
            downloadingProgressLiveData?.postValue(videoDownloaderObject)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts items whose mp4 file exists. Items that have a null link or no path still count in
     * the divisor.
     */
    private fun getProgress(arrayList: ArrayList<DownloadObject>): Double {
        val configuration = sharedPreferencesUtils.getConfiguration()

        var progress = 0

        arrayList.forEach {
            if (it.link != null && (it.downloadFilePath != null || configuration.filePath != null)) {
                try {
                    if (FilesUtils.checkFileExtension(URL(it.link!!), it.downloadFilePath
                                    ?: configuration.filePath!!, FilesUtils.mp4FileExtensionType , it.fileName)) progress++
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // With 2 of 3 items present this gives 66.67. An empty list gives 0/0 = NaN, and
        // NaN.toInt() is 0, so an empty list never reports complete.
        return (progress.toDouble() / arrayList.size.toDouble()) * 100
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the request
     * and returns false.
     */
    fun checkSelfPermission(activity: Activity): Boolean {
        return if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is answered asynchronously, so the permission is not granted yet
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), writeExternalPermission)
            false
        } else {
            true
        }
    }

    /**
     * Posts the raw state string, and only the latest of several rapid posts may reach observers.
     */
    fun updateLogForDownload(states: String) {
        downloadingStatesLiveData?.postValue(states)
    }

    fun initDownload(application: Application?) {
        // Meant to be called once with the Application. It sets 15-second connect and read
        // timeouts and one network thread, so the library downloads items one after another.
        FileDownloader.setupOnApplicationOnCreate(application)
                .connectionCreator(FileDownloadUrlConnection.Creator(FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .maxNetworkThreadCount(1)
                .commit()
    }

}
