/*
 * Works out local file paths for downloaded videos and reports the free space on a file system.
 * getVideoPath joins a storage root chosen by getStorageSuitableLocation, the caller's subfolder
 * and a file name taken from the caller or from the URL. With isValidFile set, it returns null
 * unless a non-empty file is already there. The root is picked once and cached in
 * theSuitableStorageLocationPath: mounted external storage first, else the first fuse mount listed
 * by the mount command, else the public Downloads directory.
 */
package telteria.apps.services.utils

import android.annotation.SuppressLint
import android.os.Environment
import android.os.StatFs
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.URL

object FileDownloadUtils {

    /**
     * Once set, this root is reused by every later call and never recomputed.
     */
    var theSuitableStorageLocationPath: File? = null

    var mp4FileExtensionType = ".mp4"

    private fun getStorageSuitableLocation(): File {
        if (theSuitableStorageLocationPath != null) return theSuitableStorageLocationPath!!
        try {
            println("contentDownload  GeneralUtils.getStorageSuitableLocation")
            // If reading the storage state throws, the exception is only printed, and the search
            // moves on to the mount listing.
            val ext = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == ext) {
                println("contentDownload  GeneralUtils.getStorageSuitableLocation --> return external")
                theSuitableStorageLocationPath = Environment.getExternalStorageDirectory()
                return theSuitableStorageLocationPath!!
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val runtime = Runtime.getRuntime()
        var mSdcard: String? = null
        var mountProcess: Process? = null
        var mountReader: BufferedReader? = null
        try {
            mountProcess = runtime.exec("mount")
            mountReader = BufferedReader(
                InputStreamReader(mountProcess.inputStream)
            )
            // A listing with no lines at all makes this throw at once, and the catch falls back to
            // the Downloads directory.
            var line: String = mountReader.readLine()
            println("contentDownload  GeneralUtils. start reading the storage ")
            var fatMounts: String? = null
            // Reading stops only when readLine() returns null and the non-null assignment throws
            while (true) {
                if (!line.contains("secure") && !line.contains("asec")) {
                    if (line.contains("fat")) {
                        val columns = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (columns.size > 1) {
                            fatMounts = fatMounts + "*" + columns[1] + "\n"
                        }
                    } else if (line.contains("fuse")) {
                        // Only the first fuse line counts. Its second column, the mount point,
                        // becomes the candidate root.
                        val columns = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (columns.size > 1) {
                            if (mSdcard == null) mSdcard = columns[1]
                        }
                    }
                }
                line = mountReader.readLine()
            }
        } catch (e: java.lang.Exception) {
            // The loop only ends by an exception, so the root is always chosen here: the fuse
            // mount point if one was seen, else the Downloads directory. A failed exec of mount
            // lands here too.
            e.printStackTrace()
            val file: File
            if (mSdcard != null) {
                println("contentDownload  GeneralUtils.getStorageSuitableLocation --> return internal")
                file = File(mSdcard)
                theSuitableStorageLocationPath = file
            } else {
                println("contentDownload  GeneralUtils.getStorageSuitableLocation --> return download")
                file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                theSuitableStorageLocationPath = file
            }
            return file
        } finally {
            // Runs on every exit, including the return from the catch, so the reader is closed and
            // the mount process destroyed.
            runCatching { mountReader?.close() }
            mountProcess?.destroy()
        }
    }


    @SuppressLint("UsableSpace")
    fun getFreeSpaceBytes(path: String): Long {
        // Reports the bytes the app may still use on the file system that holds path.
        val stat = StatFs(path)
        return stat.availableBytes
    }

    fun getVideoPath(url: URL, videoPath: String, fileName: String? = null, isValidFile: Boolean? = false): String? {
        val videoFileName = url.toString()
        var videoFileSavePath = ""
        var newFile: File
        var videoName = ""
        // A given fileName is returned as is, without the file check that isValidFile asks for.
        if(fileName!=null){
            println("contentDownload createVideoPath GeneralUtils.+ ${getStorageSuitableLocation().toString()}${videoPath}/$fileName/$fileName")
            return getStorageSuitableLocation().toString()+videoPath+"/"+fileName
        }else{
            // Ordinary URLs take their last path segment as the name. For the path
            // /videos/clip.mp4, the result is <root><videoPath>/clip.mp4.
            if (!videoFileName.contains("progressive_redirect/playback")) {
                val path = url.path
                val array = path.split("/").toTypedArray()
                val arrayTemp = array[array.size - 1].split("\\?").toTypedArray()
                videoName = arrayTemp[0]
                videoFileSavePath = getStorageSuitableLocation().toString() + videoPath + "/" + videoName
                println("#Channel #Preparation #Evaluate #createVideoPath GeneralUtils.+ $videoFileSavePath")
                // The check runs only when isValidFile is true. A false or null value returns the
                // path whether or not the file exists.
                if(isValidFile == true){
                    newFile = File(videoFileSavePath)
                    println("contentDownload checkFile:  $videoFileSavePath")
                    println("contentDownload checkFile: exists: ${newFile.exists()}")
                    println("contentDownload checkFile: length ${newFile.length()}")
                    return if(newFile.exists() && newFile.length() >0) videoFileSavePath else null
                }
                return videoFileSavePath
            } else {
                val path = url.path
                // The name comes from the first segment after progressive_redirect/playback/. For
                // the path /progressive_redirect/playback/12345/rendition/720p, videoName is
                // 12345.hd.mp4.
                val aroundPlayback = path.split("progressive_redirect/playback/").toTypedArray()
                val afterPlaybackSegments = aroundPlayback[aroundPlayback.size - 1].split("/").toTypedArray()
                videoName = afterPlaybackSegments[0] + ".hd.mp4"
                videoFileSavePath = getStorageSuitableLocation().toString() + videoPath + "/" + videoName
                if(isValidFile == true){
                    newFile = File(videoFileSavePath)
                    println("contentDownload checkFile:  $videoFileSavePath")
                    println("contentDownload checkFile: exists: ${newFile.exists()}")
                    println("contentDownload checkFile: length ${newFile.length()}")
                    return if(newFile.exists() && newFile.length() >0) videoFileSavePath else null
                }
                return videoFileSavePath
            }
        }
    }
}
