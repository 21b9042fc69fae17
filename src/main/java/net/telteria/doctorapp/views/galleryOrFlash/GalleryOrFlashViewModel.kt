/*
 * Builds lists of videos and images for the UI, either from a USB mass-storage stick read through
 * libaums on tablets or from MediaStore on other devices, and publishes each list through one of
 * two LiveData fields. The OTG entry points pick the source, wait for USB permission in
 * awaitUsbPermission, then walk the first partition's file tree with checkVideoFile or
 * checkImageFile. Image scanning copies each USB image into a cache folder with
 * copyImageFileToCache, decodes it into an in-memory thumbnail and deletes the copy.
 * copyFileToCache performs the same copy for a UsbFile or a File and hands the result to a
 * callback on the main thread. All work runs in viewModelScope with the shared exception handler,
 * and results go out through postValue so background coroutines can publish them.
 */
package net.telteria.doctorapp.views.galleryOrFlash

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.mjdev.libaums.UsbMassStorageDevice
import com.github.mjdev.libaums.fs.UsbFile

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.time.Duration
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.otgUtils.CopyTaskParam
import net.telteria.doctorapp.utils.otgUtils.CopyTaskParamFile
import net.telteria.doctorapp.utils.otgUtils.OTGUtils

/**
 * Holds no device or file handles between calls; each fetch builds a fresh list and posts it, so
 * an observer always sees the result of the latest finished fetch.
 */
class GalleryOrFlashViewModel : ViewModel() {

    companion object {
        /**
         * The same action string builds the permission PendingIntent and the receiver's filter, so
         * both must stay equal or the permission reply is never caught.
         */
        private const val ACTION_USB_PERMISSION = "net.telteria.doctorapp.USB_PERMISSION"
    }

    /**
     * Fetches that fail inside a try block post an empty list here rather than leaving the
     * previous value.
     */
    val getVideosLiveData = MutableLiveData<ArrayList<MediaContent>>()
    val getImagesLiveData = MutableLiveData<ArrayList<MediaContent>>()

    /**
     * videoDuration only limits the MediaStore fallback; videos found on USB are not filtered by
     * length.
     */
    fun getAllVideosFromOTG(activity: Activity, videoDuration: Int) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val allVideos = ArrayList<MediaContent>()
            val manager = activity.getSystemService(Context.USB_SERVICE) as UsbManager
            val usbDevices = ArrayList<UsbDevice>()
            // Non-tablets skip USB entirely. On a tablet every fallback to getAllVideo posts an
            // empty list, because getAllVideo queries MediaStore only on non-tablets.
            if (!ScreenUtils.isTablet()) {
                getAllVideo(activity, videoDuration)
                return@launch
            }
            val devices = manager.deviceList
            if (devices.isEmpty()) {
                getAllVideo(activity, videoDuration)
                return@launch
            } else {
                // Only devices that OTGUtils reports as mass storage are kept; other USB devices
                // such as hubs or keyboards are ignored.
                for (device in devices.values) {
                    if (OTGUtils.isMassStorageDevice(device)) {
                        usbDevices.add(device)
                    }
                }
            }
            if (usbDevices.isEmpty()) {
                getAllVideo(activity, videoDuration)
                return@launch
            }
            val permissionIntent =
                PendingIntent.getBroadcast(activity, 0, Intent(ACTION_USB_PERMISSION), 0)
            // Only the first mass-storage device is asked for permission, and the coroutine
            // suspends here until the system answers.
            awaitUsbPermission(activity, manager, usbDevices[0], permissionIntent)
            // The fixed delay gives the answered request time before libaums lists the devices.
            delay(1000)
            // libaums builds its own device list, and only its first entry is opened below.
            var devicesList = UsbMassStorageDevice.getMassStorageDevices(activity)
            if (devicesList.isNotEmpty()) {
                try {
                    // init() must run before partitions is read; an uninitialised device or one
                    // without partitions throws, and the catch posts an empty list.
                    devicesList[0].init()
                    val currentFs = devicesList[0].partitions[0].fileSystem
                    val root = currentFs.rootDirectory
                    // checkVideoFile recurses synchronously on this IO thread, so allVideos is
                    // complete when it is posted on the next line.
                    checkVideoFile(root, allVideos, activity)
                    getVideosLiveData.postValue(allVideos)
                } catch (ex: Exception) {
                    getVideosLiveData.postValue(ArrayList())
                }
            } else {
                getAllVideo(activity, videoDuration)
            }
        }
    }

    /**
     * Same source selection as the video fetch, but a tablet with no usable USB device gets an
     * empty image list.
     */
    fun getAllImagesFromOTG(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val allImages = ArrayList<MediaContent>()
            val manager = activity.getSystemService(Context.USB_SERVICE) as UsbManager
            val usbDevices = ArrayList<UsbDevice>()

            if (!ScreenUtils.isTablet()) {
                getAllImagesFromInternalStorage(activity)
                return@launch
            }
            val devices = manager.deviceList
            if (devices.isEmpty()) {
                getAllImagesFromInternalStorage(activity)
                return@launch
            } else {
                for (device in devices.values) {
                    if (OTGUtils.isMassStorageDevice(device)) {
                        usbDevices.add(device)
                    }
                }
            }
            if (usbDevices.isEmpty() || !ScreenUtils.isTablet()) {
                getAllImagesFromInternalStorage(activity)
                return@launch
            }
            val permissionIntent =
                PendingIntent.getBroadcast(activity, 0, Intent(ACTION_USB_PERMISSION), 0)
            // As with videos, only the first mass-storage device is asked, and the coroutine waits
            // here for the answer.
            awaitUsbPermission(activity, manager, usbDevices[0], permissionIntent)
            delay(100)
            var devicesList = UsbMassStorageDevice.getMassStorageDevices(activity)
            if (devicesList.isNotEmpty()) {
                try {
                    // Only the first partition of the first libaums device is scanned.
                    devicesList[0].init()
                    val currentFs = devicesList[0].partitions[0].fileSystem
                    val root = currentFs.rootDirectory
                    // checkImageFile returns at once and scans in child coroutines, so the list is
                    // posted from its callback, which fires after the whole tree has reported
                    // back.
                    checkImageFile(root, allImages, devicesList[0]) {
                        getImagesLiveData.postValue(allImages)
                    }
                } catch (ex: Exception) {
                    // Only errors thrown before the scan starts land here; failures inside the
                    // child coroutines go to the shared exception handler instead.
                    getImagesLiveData.postValue(ArrayList())
                }
            } else {
                getImagesLiveData.postValue(ArrayList())
            }
        }
    }

    /**
     * Blocking copy of one USB file into the cache folder, returning the cached File or null on an
     * I/O error; checkImageFile calls it on an IO thread.
     */
    fun copyImageFileToCache(entry: UsbFile): File? {
        var copyParam = CopyTaskParam()
        copyParam.from = entry
        val fileName = entry.name
        val cachePath: File = OTGUtils.otgViewerCachePath
        cachePath.mkdirs()

        var name: String
        var ext: String
        // The split is at the last dot, so "scan.2.jpg" gives name "scan.2" and ext ".jpg", and
        // "a.png" becomes "apad.png" after padding.
        val i: Int = fileName.lastIndexOf(".")
        if (i < 0) {
            name = fileName
            ext = ""
        } else {
            name = fileName.substring(0, i)
            ext = fileName.substring(i)
        }
        // Names shorter than three characters are padded
        if (name.length < 3) name += "pad"

        name += ext

        // The same final name is looked up in both the local viewer folder and the cache folder.
        val localFile: File = File(OTGUtils.otgViewerPath, name)
        val cacheFile: File = File(OTGUtils.otgViewerCachePath, name)
        copyParam.to = cacheFile
        // A file with the same name in either folder skips the copy from USB, and a local file is
        // copied into the cache. Contents are never compared, so equal names from different
        // sources share one cache entry.
        if (cacheFile.exists() || localFile.exists()) {
            try {
                // Only a local copy needs copying; an existing cache file is returned as it is.
                if (!cacheFile.exists()) localFile.copyTo(cacheFile)
            } catch (e: IOException) {
                Log.e("Copy", "error copying!", e)
                return null
            }
            return cacheFile
        }

        // Copies in 4096-byte chunks: a 10000-byte file is read at offsets 0, 4096 and 8192 with
        // limits 4096, 4096 and 1808.
        val buffer = ByteBuffer.allocate(4096)
        val size: Long = copyParam.from!!.length

        try {
            FileOutputStream(copyParam.to).use { copyStream ->
                var pos: Long = 0
                while (pos < size) {
                    // The limit caps each read at the bytes still left, so the last chunk never
                    // reads past the end of the file.
                    buffer.limit(Math.min(buffer.capacity().toLong(), size - pos).toInt())
                    copyParam.from!!.read(pos, buffer)
                    // The write uses the array from index 0 up to the limit, which assumes the
                    // read filled the buffer from position 0.
                    copyStream.write(buffer.array(), 0, buffer.limit())
                    buffer.clear()
                    // After clear() the limit is back to 4096, so pos grows by a full 4096 even
                    // after a short last chunk; for 10000 bytes pos reaches 12288, which only ends
                    // the loop.
                    pos += buffer.limit()
                }
            }
            return cacheFile
        } catch (e: IOException) {
            Log.e("Copy", "error copying!", e)
            // A partial cache file is removed so a later call does not mistake it for a finished
            // copy.
            cacheFile.delete()
            return null
        }
    }

    /**
     * Accepts a UsbFile or a File and always reports on the main thread; for any other type
     * getResult is never called.
     */
    fun copyFileToCache(entry: Any, getResult: (File?) -> Unit) {
        if (entry is UsbFile) {
            var copyParam = CopyTaskParam()
            copyParam.from = entry
            val fileName = entry.name
            val cachePath: File = OTGUtils.otgViewerCachePath
            cachePath.mkdirs()

            var name: String
            var ext: String
            val i: Int = fileName.lastIndexOf(".")
            if (i < 0) {
                name = fileName
                ext = ""
            } else {
                name = fileName.substring(0, i)
                ext = fileName.substring(i)
            }
            // Names shorter than three characters are padded
            if (name.length < 3) name += "pad"
            name += ext

            val localFile: File = File(OTGUtils.otgViewerPath, name)
            val cacheFile: File = File(OTGUtils.otgViewerCachePath, name)
            copyParam.to = cacheFile

            // Unlike copyImageFileToCache, an existing local file is returned directly rather than
            // copied into the cache first.
            if (cacheFile.exists() || localFile.exists()) {
                viewModelScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                    getResult(if (cacheFile.exists()) cacheFile else localFile)
                }
            } else {
                // The copy runs on an IO thread, and the result is handed back through a separate
                // launch on Main.
                viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
                    val buffer = ByteBuffer.allocate(4096)
                    val size: Long = copyParam.from!!.length
                    try {
                        FileOutputStream(copyParam.to).use { copyStream ->
                            var pos: Long = 0
                            while (pos < size) {
                                buffer.limit(
                                    Math.min(
                                        buffer.capacity().toLong(),
                                        size - pos
                                    ).toInt()
                                )
                                // Same chunked loop as copyImageFileToCache, with the same
                                // 4096-byte steps and overshoot of pos on the last chunk.
                                copyParam.from!!.read(pos, buffer)
                                copyStream.write(buffer.array(), 0, buffer.limit())
                                buffer.clear()
                                pos += buffer.limit()
                            }
                        }

                        viewModelScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                            getResult(copyParam.to)
                        }
                    } catch (e: IOException) {
                        Log.e("Copy", "error copying!", e)
                        // The partial copy is deleted before null is reported.
                        cacheFile.delete()
                        viewModelScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                            getResult(null)
                        }
                    }
                }
            }

        } else if (entry is File) {
            // A plain File is copied through the same name scheme into the cache folder.
            var copyParam = CopyTaskParamFile()
            copyParam.from = entry
            val cachePath: File = OTGUtils.otgViewerCachePath
            cachePath.mkdirs()
            val fileName = entry.name

            var name: String
            var ext: String
            val i: Int = fileName.lastIndexOf(".")
            if (i < 0) {
                name = entry.name
                ext = ""
            } else {
                name = entry.name.substring(0, i)
                ext = entry.name.substring(i)
            }
            // Names shorter than three characters are padded
            if (name.length < 3) name += "pad"
            name += ext

            val localFile: File = File(OTGUtils.otgViewerPath, name)
            val cacheFile: File = File(OTGUtils.otgViewerCachePath, name)
            copyParam.to = cacheFile

            if (cacheFile.exists() || localFile.exists()) {
                viewModelScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                    getResult(cacheFile)
                }
            } else {
                viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
                    val buffer = ByteBuffer.allocate(4096)
                    // The size is taken before reading, and the loop below copies exactly that
                    // many bytes from the array.
                    val size: Long = copyParam.from!!.length()
                    try {
                        val copyStream = FileOutputStream(copyParam.to)
                        // The whole source file is loaded into memory at once; the buffer below
                        // only splits the writes into 4096-byte pieces.
                        val bytes = copyParam.from!!.readBytes()
                        var pos: Long = 0
                        while (pos < size) {
                            buffer.limit(
                                buffer.capacity().toLong().coerceAtMost(size - pos).toInt()
                            )
                            // put() fills the buffer from position 0 with up to 4096 bytes
                            // starting at pos, matching the range that write() then takes from the
                            // array.
                            buffer.put(bytes, pos.toInt(), buffer.limit())
                            copyStream.write(buffer.array(), 0, buffer.limit())
                            buffer.clear()
                            pos += buffer.limit()
                        }
                        copyStream.close()

                        viewModelScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                            getResult(copyParam.to)
                        }
                    } catch (e: IOException) {
                        Log.e("Copy", "error copying!", e)
                        viewModelScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                            getResult(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries MediaStore only on non-tablets, newest first; tablets get an empty list.
     */
    fun getAllVideo(context: Context, videoDuration: Int) {
        if (!ScreenUtils.isTablet()) {
            viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
                val allVideos = ArrayList<MediaContent>()
                val projection = arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.TITLE
                )
                try {
                    // videoDuration is in minutes and MediaStore duration is in milliseconds, so 5
                    // gives the filter "duration <= 300000".
                    val selection = "duration <= " + videoDuration * 60 * 1000
                    val contentResolver = context.contentResolver
                    val cursor = contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        null,
                        MediaStore.Video.Media.DATE_TAKEN + " DESC"
                    )
                    cursor?.use {
                        val id = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                        val name = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                        val column = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                        val data = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        while (it.moveToNext()) {
                            val cursorId = it.getLong(id)
                            val title = it.getString(name)
                            val duration = it.getInt(column)
                            val videoUri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursorId
                            )
                            val mediaContent = MediaContent()
                            mediaContent.selected = false
                            // Both path and thumbnail read the DATA column (projection[0] and
                            // projection[3]), so thumbnail holds the same file path as path.
                            mediaContent.path =
                                it.getString(it.getColumnIndexOrThrow(projection[0]))
                            mediaContent.thumbnail =
                                it.getString(it.getColumnIndexOrThrow(projection[3]))
                            // Milliseconds are cut to whole seconds before formatting, so 125400
                            // gives 125 and "02:05".
                            mediaContent.duration = convertDuration((duration / 1000).toLong())
                            // A row without a display name gets the title "Video".
                            mediaContent.title = it.getString(
                                name
                            ) ?: "Video"
                            mediaContent.uri = videoUri
                            allVideos.add(mediaContent)
                        }
                    }
                    getVideosLiveData.postValue(allVideos)
                } catch (e: Exception) {
                    // Any query or column error is logged and replaced by an empty list.
                    e.printStackTrace()
                    getVideosLiveData.postValue(ArrayList())
                }
            }
        } else {
            getVideosLiveData.postValue(ArrayList())
        }
    }

    /**
     * Formats seconds as mm:ss, or as h:mm:ss from one hour upward. For example, 3725 gives
     * hours 1, secs 125 and "1:02:05", while 125 gives "02:05".
     */
    fun convertDuration(time: Long): String {
        val intTime = time.toInt()
        val hours: Int = intTime / 3600
        val secs: Int = intTime - hours * 3600
        val mins: Int = secs / 60
        val remainderSecs: Int = secs - mins * 60
        if (hours > 0) return String.format("%d:%02d:%02d", hours, mins, remainderSecs)
        return String.format("%02d:%02d", mins, remainderSecs)
    }

    /**
     * Lists every MediaStore image, newest first, on non-tablets only; path and thumbnail both
     * hold the file path from the DATA column.
     */
    fun getAllImagesFromInternalStorage(context: Context) {
        if (!ScreenUtils.isTablet()) {
            viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
                val allImages = ArrayList<MediaContent>()
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA
                )
                // There is no try here, so a failing query goes to the shared exception handler
                // and nothing is posted.
                val cursor =
                    context.contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"
                    )
                cursor?.use {
                    val columnDataIndex =
                        it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                    val columnBucketNameIndex =
                        it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
                    val columnIdIndex =
                        it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                    val thumbnailIndex =
                        it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                    while (it.moveToNext()) {
                        val filePathOfImage = it.getString(columnDataIndex)
                        val mediaContent = MediaContent()
                        mediaContent.selected = false
                        mediaContent.path = filePathOfImage
                        mediaContent.thumbnail = it.getString(thumbnailIndex)
                        allImages.add(mediaContent)
                    }
                }
                getImagesLiveData.postValue(allImages)
            }
        } else {
            getImagesLiveData.postValue(ArrayList())
        }
    }

    /**
     * Returns at once if permission is already held; otherwise suspends until a broadcast with the
     * permission action arrives. It resumes whether the user granted or denied, so callers do not
     * learn the outcome.
     */
    private suspend fun awaitUsbPermission(
        activity: Activity,
        manager: UsbManager,
        device: UsbDevice,
        permissionIntent: PendingIntent
    ) {
        if (manager.hasPermission(device)) return
        suspendCancellableCoroutine<Unit> { cont ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The receiver unregisters itself before resuming, so it handles one reply
                    // only and the continuation is resumed once.
                    activity.unregisterReceiver(this)
                    cont.resume(Unit)
                }
            }
            // The overload with the export flag exists only from API 33; earlier versions use the
            // plain registration.
            if (Build.VERSION.SDK_INT >= 33) activity.registerReceiver(receiver, IntentFilter(ACTION_USB_PERMISSION), Context.RECEIVER_NOT_EXPORTED)
            else activity.registerReceiver(receiver, IntentFilter(ACTION_USB_PERMISSION))
            // If the coroutine is cancelled the receiver is removed; runCatching absorbs the error
            // when onReceive has already unregistered it.
            cont.invokeOnCancellation { runCatching { activity.unregisterReceiver(receiver) } }
            // The request is sent after registration, so the reply cannot arrive before anyone
            // listens.
            manager.requestPermission(device, permissionIntent)
        }
    }

    private fun getAllVideosFromLocal(context: Context) {

    }

    /**
     * Depth-first and synchronous: any IOException from listing a folder propagates to the caller.
     */
    @Throws(IOException::class)
    fun checkVideoFile(file: UsbFile, allVideos: java.util.ArrayList<MediaContent>, context: Context) {
        Log.d("Device", file.name)
        if (file.isDirectory) {
            val files: Array<UsbFile> = file.listFiles()
            for (f in files) {
                checkVideoFile(f, allVideos, context)
            }
        } else if (file.name.lowercase(Locale.getDefault()).contains(".mp4")) {
            val mediaContent = MediaContent()
            mediaContent.duration = "00:10"
            mediaContent.path = file.absolutePath
            mediaContent.title = file.name
            mediaContent.selected = false
            mediaContent.usbFile = file
            mediaContent.fileSize = Formatter.formatFileSize(context, file.length)
            // Files of 50000 bytes or less are left out; size and metadata are filled in before
            // this test either way.
            if (file.length > 50000)
                allVideos.add(mediaContent)
        }
    }

    /**
     * Each call runs in its own coroutine and, on every path that does not throw, calls
     * resultReadyCallback exactly once, which lets a parent count its children's replies. An
     * exception escaping a call goes to the shared handler, and that call's callback never fires.
     */
    fun checkImageFile(
        file: UsbFile,
        allImages: java.util.ArrayList<MediaContent>,
        usbMassStorageDevice: UsbMassStorageDevice,
        resultReadyCallback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            Log.d("Device", file.name)
            if (file.isDirectory) {
                val files: Array<UsbFile> = try {
                    file.listFiles()
                } catch (e: IOException) {
                    Log.e("Device", "error listing!", e)
                    resultReadyCallback()
                    return@launch
                }
                // A folder with three children calls its own callback when the third child reports
                // back, whatever order they finish in.
                var allItemsSize = files.size
                var returnedValuesSize = 0
                for (f in files) {
                    // The callback fires once every child has reported back
                    checkImageFile(f, allImages, usbMassStorageDevice) {
                        // Children run concurrently on IO threads, so the counter is updated under
                        // a lock on the files array.
                        val allReturned = synchronized(files) {
                            returnedValuesSize++
                            returnedValuesSize == allItemsSize
                        }
                        if (allReturned) {
                            resultReadyCallback()
                        }
                    }
                }
                // An empty folder has no children to count, so it reports done at once.
                if (files.isEmpty()) {
                    resultReadyCallback()
                }
            } else if ((file.name.lowercase(Locale.getDefault())
                    .contains(".png") || file.name.lowercase(
                    Locale.getDefault()
                ).contains(".jpg") || file.name.lowercase(Locale.getDefault()).contains(".jpeg"))
            ) {
                // Names starting with "._" or containing "alias" are skipped, though they still
                // report back.
                if (file.name.startsWith("._") || file.name.contains("alias")) {
                    resultReadyCallback()
                } else {
                    val mediaContent = MediaContent()
                    mediaContent.path = file.absolutePath
                    mediaContent.title = file.name
                    mediaContent.usbFile = file
                    mediaContent.selected = false
                    // The image is copied, decoded at full size into thumbnailBitMap and the cache
                    // copy deleted; an image that fails to decode is left out of the list and its
                    // cache copy stays.
                    val copiedImage = copyImageFileToCache(file)
                    copiedImage?.let {
                        BitmapFactory.decodeFile(it.path)?.let { bitmap ->
                            mediaContent.thumbnailBitMap = bitmap
                            // Many scan coroutines add to the same list, so each add is
                            // synchronized on it.
                            synchronized(allImages) { allImages.add(mediaContent) }
                            it.delete()
                        }
                        resultReadyCallback()
                    } ?: run {
                        resultReadyCallback()
                    }
                }
            } else {
                resultReadyCallback()
            }
        }
    }

    /**
     * Scales so the longer side equals maxSize and the aspect ratio is kept: 4000x3000 with
     * maxSize 400 gives ratio 1.333 and 400x300, and a square image takes the else branch, giving
     * maxSize x maxSize.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        val bitmapRatio: Float = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * Turns a millisecond string into mm:ss, or h:mm:ss from 3600 seconds up, with a leading "-"
     * for negative values; a value that is not a number leaves the result as "".
     */
    fun formatDuration(cursorValue: String): String {
        var formattedTime = ""
        try {
            val millis: Long = cursorValue.toLong()
            val local: Duration = Duration.ofMillis(millis)
            val s: Long = local.seconds
            val absSeconds = abs(s)
            // For example "3725000" gives 3725 seconds and "1:02:05", "3600000" gives "1:00:00",
            // and "-90000" gives "-01:30".
            val positive: String = if(s > 3599) {
                String.format(
                    "%d:%02d:%02d",
                    absSeconds / 3600,
                    (absSeconds % 3600) / 60,
                    absSeconds % 60
                )
            } else {
                String.format(
                    "%02d:%02d",
                    (absSeconds % 3600) / 60,
                    absSeconds % 60
                )
            }
            formattedTime = if (s < 0) "-$positive" else positive
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedTime
    }
}
