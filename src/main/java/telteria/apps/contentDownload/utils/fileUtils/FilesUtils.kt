/*
 * Works out where downloaded videos live on the device and answers questions about them: which
 * local path a video URL or explicit file name maps to, whether that file is a finished, non-empty
 * .mp4, and how to remove one file, a folder's unlisted files, or an unfinished download. Every
 * path is built from getStorageSuitableLocation(), which picks a root once and caches it in
 * theSuitableStorageLocationPath. The URL-to-file-name rule is repeated in createVideoPath,
 * checkFile, getVideoPath and deleteUnWantedFiles, so a change to it must be made in all four or
 * lookups and deletions will miss files.
 */
package telteria.apps.contentDownload.utils.fileUtils

import android.os.Environment
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL

object FilesUtils {
    /**
     * Cached storage root; once set, by getStorageSuitableLocation or by a caller, it is returned
     * without probing again, so assigning it before the first call overrides the lookup.
     */
    var theSuitableStorageLocationPath: File? = null
    /**
     * Suffix that marks a finished video; checkIfVideoDownloaded, deleteFileByPath and
     * deleteFile(url, ...) compare file suffixes against it.
     */
    var mp4FileExtensionType = ".mp4"
    /**
     * Suffix passed to checkFileTemp by checkIfVideoTemp; a found file with this suffix is not
     * returned.
     */
    var tempFileExtensionType = ".temp"

    /**
     * select your suitable storage location for your case
     */
    private fun getStorageSuitableLocation(): File {
        // The cache makes the mount scan below run at most until one root has been stored.
        theSuitableStorageLocationPath?.let { return it }
        try {
            val nowState = Environment.getExternalStorageState()
            // check external storage is mounted
            if (Environment.MEDIA_MOUNTED == nowState) {
                // External storage was reported as mounted, so its root is stored and returned and
                // the mount scan is skipped.
                return (Environment.getExternalStorageDirectory()
                    .also { theSuitableStorageLocationPath = it })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // look for mounted point list
        var fat: String? = null
        var fuse: String? = null
        var process: Process? = null
        try {
            // Fallback: run the mount command and read its output line by line, taking the second
            // space-separated field of a line as its mount point.
            process = Runtime.getRuntime().exec("mount")
            val processInputStream = process.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(processInputStream))
            // reading ends with an exception once readLine() returns null
            var thisLine: String = bufferedReader.readLine()
            while (true) {
                // Lines naming secure or asec mounts are ignored whatever else they contain.
                if (!(thisLine.contains("secure") || thisLine.contains("asec"))) {
                    if (thisLine.contains("fat")) {
                        val cutStart = thisLine.split((" ").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (cutStart.size > 1) {
                            fat = "$fat*${cutStart[1]}\n"
                        }
                    } else if (thisLine.contains("fuse")) {
                        val cutStart = thisLine.split((" ").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (cutStart.size > 1) {
                            // Only the first matching fuse line counts; later fuse lines leave the
                            // stored mount point unchanged.
                            fuse = fuse ?: cutStart[1]
                        }
                    }
                }
                // When output runs out, readLine returns null, the non-null assignment throws, and
                // control goes to the catch block, which is the only normal way out of this loop.
                thisLine = bufferedReader.readLine()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Returns and caches the first fuse mount point if one was seen, otherwise the public
            // Downloads directory, so a failed mount command also ends here.
            return ((fuse?.let {
                File(it)
            } ?: Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )).also {
                theSuitableStorageLocationPath = it
            })
        } finally {
            // Runs after the catch computes its result, so the stream is closed and the process
            // ended before the path is handed back.
            runCatching { process?.inputStream?.close() }
            process?.destroy()
        }
    }

    /**
     * return actual video url
     */
    fun createVideoPath(
        url: URL,
        videoPath: String,
        fileName: String? = null
    ): String {
        // With an explicit file name the URL is not read at all, and the result is root +
        // videoPath + "/" + fileName; videoPath is appended to the root with no separator, so it
        // should start with "/".
        if (fileName != null) {
            val file = File("${getStorageSuitableLocation()}$videoPath")
            if (!file.exists()) file.mkdirs()
            "${getStorageSuitableLocation()}$videoPath/$fileName".apply {
                println("##contentDownload createVideoPath GeneralUtils.0+ $this")
                return this
            }
        } else {
            // Example: a path /a/progressive_redirect/playback/123/rendition/x.mp4 leaves
            // "123/rendition/x.mp4" after the split, whose first segment gives the local name
            // "123.hd.mp4".
            if (url.toString().contains("progressive_redirect/playback")) {
                val t = url.path.split("progressive_redirect/playback/")
                val localFilePath =
                    t[t.size - 1].split("/")[0] + ".hd.mp4"
                // The folder is created as a side effect; getVideoPath returns the same string
                // without touching the disk.
                File("${getStorageSuitableLocation()}$videoPath").apply {
                    if (!exists()) mkdirs()
                }
                println("##contentDownload createVideoPath GeneralUtils.1+ ${getStorageSuitableLocation()}$videoPath/$localFilePath")
                return "${getStorageSuitableLocation()}$videoPath/$localFilePath"
            }
            // Any other URL uses the last segment of its path as the local file name.
            val t = url.path.split("/")
            val localFilePath =
                t[t.size - 1].split("\\?")[0]
            File("${getStorageSuitableLocation()}$videoPath").apply {
                if (!exists()) mkdirs()
            }
            println("##contentDownload createVideoPath GeneralUtils.2+ ${getStorageSuitableLocation()}$videoPath/$localFilePath")
            return "${getStorageSuitableLocation()}$videoPath/$localFilePath"
        }
    }

    /**
     * return clear file name, cut at "?s"
     */
    fun getClearItem(item: String): String {
        // Falls back to the whole input if splitting fails; with no "?s" present the split returns
        // the input as its only element.
        var finalURL = item
        try {
            finalURL = item.split("?s")[0]
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return finalURL
    }

    /**
     * return
     * if not null if file path is exist and downloaded with correct format
     * if null if file path is not exist or file is not downloaded correctly
     */
    fun checkIfVideoDownloaded(
        url: String?,
        videoPath: String,
        fileName: String? = null
    ): File? {
        // A file is reported only if it exists, is non-empty and its name ends in the mp4 suffix;
        // checkFileExtension repeats the checkFile lookup to test the suffix.
        val file = checkFile(URL(url), videoPath, fileName)
        return if (file != null && checkFileExtension(
                URL(url),
                videoPath,
                mp4FileExtensionType,
                fileName
            )
        ) file
        else null
    }

    /**
     * return
     * if not null if file path is exist and is not a temp file
     * if null if file path is not exist or file is a temp file
     */
    @Throws(MalformedURLException::class)
    fun checkIfVideoTemp(
        url: String,
        videoPath: String,
        fileName: String? = null
    ): File? {
        // The file is returned only when it exists, is non-empty and its path does not end in the
        // temp suffix.
        val file = checkFile(URL(url), videoPath, fileName)
        return if (file != null && checkFileTemp(
                URL(url),
                videoPath,
                tempFileExtensionType,
                fileName
            )
        ) file
        else null
    }

    /**
     * return
     * if not null if file path is exist
     * if null file path is not exist
     */
    fun checkFile(
        url: URL?,
        videoPath: String,
        fileName: String? = null
    ): File? {
        // An explicit name is tried first; if that file is missing or empty the lookup continues
        // with the name taken from the URL.
        if (fileName != null) {
            val file =
                File("${getStorageSuitableLocation()}$videoPath/$fileName")
            // A zero-length file counts as absent here and in every caller.
            if (file.exists() && file.length() > 0) {
                return file
            }
        }
        // fall back to the file name taken from the url
        if (url.toString().contains("progressive_redirect/playback")) {
            // From here on url must be non-null, because the !! fails on null.
            val t = url!!.path.split("progressive_redirect/playback/")
            val localFilePath =
                t[t.size - 1].split("/")[0] + ".hd.mp4"
            val file = File("${getStorageSuitableLocation()}$videoPath/$localFilePath")
            return if (file.exists() && file.length() > 0) file else null
        }
        val t = url!!.path.split("/")
        val localFilePath =
            t[t.size - 1].split("\\?")[0]
        val file =
            File("${getStorageSuitableLocation()}$videoPath/$localFilePath")
        return if (file.exists() && file.length() > 0) file else null
    }

    /**
     * return
     * false if file not contains correct extension of it
     * true if file contains the correct extension of it
     */
    fun checkFileExtension(
        url: URL,
        videoPath: String,
        checkedExtension: String,
        fileName: String? = null
    ): Boolean {
        val file =
            checkFile(url, videoPath, fileName)
        // The path is non-empty whenever checkFile found a file, so this mainly guards the null
        // case.
        return if (file?.path?.isNotEmpty() == true) {
            try {
                // Example: ".../videos/123.hd.mp4" gives ".mp4" and matches; a path with no dot
                // makes lastIndexOf return -1, substring throws, and the result is false.
                val ext = file.path.substring(
                    file.path.lastIndexOf(".")
                )
                ext == checkedExtension
            } catch (e: StringIndexOutOfBoundsException) {
                false
            }
        } else false
    }

    /**
     * return
     * false if file does not exist or has the checked (temp) extension
     * true if file has another extension
     */
    fun checkFileTemp(
        url: URL,
        videoPath: String,
        checkedExtension: String,
        fileName: String? = null
    ): Boolean {
        // Returns true for a found file whose suffix differs, for example ".mp4" versus ".temp"; a
        // missing or empty file gives false.
        val file =
            checkFile(url, videoPath, fileName)
        if (file != null) {
            // With no dot, the whole path is compared, so the file does not count as temp.
            val ext = file.path.substring(file.path.lastIndexOf(".").coerceAtLeast(0))
            return ext != checkedExtension
        }
        return false
    }

    /**
     * return file path
     */
    fun getVideoPath(
        url: URL,
        videoPath: String,
        fileName: String? = null
    ): String {
        // Builds the same string as createVideoPath without creating folders, so it can be used
        // for a file that does not exist yet.
        if (fileName != null) {
            return "${getStorageSuitableLocation()}$videoPath/$fileName"
        } else {
            if (url.toString().contains("progressive_redirect/playback")) {
                val t = url.path.split("progressive_redirect/playback/")
                val localFilePath =
                    t[t.size - 1].split("/")[0] + ".hd.mp4"
                return "${getStorageSuitableLocation()}$videoPath/$localFilePath"
            }
            val t = url.path.split("/")
            val localFilePath =
                t[t.size - 1].split("\\?")[0]
            return "${getStorageSuitableLocation()}$videoPath/$localFilePath"
        }
    }

    /**
     * return
     * if not null if file path is exist
     * if null file path is not exist
     */
    fun checkFileByName(
        videoPath: String,
        fileName: String? = null
    ): File? {
        // A null fileName is put into the string as the text "null", which looks up a file of that
        // name.
        val file = File("${getStorageSuitableLocation()}$videoPath/$fileName")
        return if (file.exists() && file.length() > 0) {
            file
        } else null
    }

    /**
     * delete file in file path
     */
    fun deleteFile(
        path: String
    ): Boolean? {
        return try {
            // Here path is joined to the root with its own "/", unlike the videoPath-based
            // helpers.
            val file = File("${getStorageSuitableLocation()}/$path")
            // Returns null when the target is missing or empty, otherwise the result of
            // deleteRecursively.
            if (file.exists() && file.length() > 0) {
                file.deleteRecursively()
            } else null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * delete file in path
     * make check about ext of this file
     */
    fun deleteFileByPath(
        path: String,
        withCheck: Boolean
    ): Boolean? {
        return try {
            val file = File(path)
            if (file.exists() && file.length() > 0) {
                // With the check on, only a path ending in the mp4 suffix is deleted and any other
                // suffix returns false; a path with no dot throws in substring and the catch turns
                // that into null.
                if (withCheck) {
                    return if (file.path.isNotEmpty()) {
                        val ext = file.path.substring(
                            file.path.lastIndexOf(".")
                        )
                        if (ext == mp4FileExtensionType) file.deleteRecursively()
                        else false
                    } else false
                }
                return file.deleteRecursively()
            } else null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    fun deleteUnWantedFiles(
        path: String,
        wantedFiles: ArrayList<Pair<String?/*old*/, String/*new*/>>
    ) {
        println("##FilesUtils.deleteUnWantedFiles wantedFiles wantedFiles size:${wantedFiles.size} path:$path")
        try {
            val file = File("${getStorageSuitableLocation()}/$path")

            // All kept names are worked out before anything is deleted, so a URL that fails to
            // parse throws here and the catch ends the method with the folder untouched.
            val updatedLocalFilesNames = arrayListOf<String>()
            wantedFiles.forEach {
                // The old local name wins when present; otherwise the name is derived from the new
                // value with the same rules as createVideoPath.
                val name = if (it.first != null) it.first!!
                else if (it.second != null) {
                    if (it.second.contains("progressive_redirect/playback")) {
                        val t = URL(it.second).path.split("progressive_redirect/playback/")
                        t[t.size - 1].split("/")[0] + ".hd.mp4"
                    } else if (it.toString().contains("http")) {
                        val t = URL(it.second).path.split("/")
                        t[t.size - 1].split("\\?")[0]
                    } else it.second
                } else ""
                updatedLocalFilesNames.add(name)
            }
            if (file.exists()) {
                println("##FilesUtils.deleteUnWantedFiles path $path exists")
                val files = file.listFiles()
                println("##FilesUtils.deleteUnWantedFiles files inside folder ${files?.size}")
                files?.also {
                    // Only direct children of the folder are compared, by exact name; each one not
                    // in the list is deleted.
                    files.forEach { localFile ->
                        println("##FilesUtils.deleteUnWantedFiles localFile ${localFile.name}")
                        if (!updatedLocalFilesNames.contains(localFile.name)) {
                            println("##FilesUtils.deleteUnWantedFiles localFile not found in list and we need to delete it ")
                            localFile.delete()
                        } else {
                            println("##FilesUtils.deleteUnWantedFiles localFile not found in list and we DO'NT need to delete it ")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * return file path by file name
     */
    fun getVideoPathByName(videoPath: String, fileName: String): String {
        // No lookup or folder creation; videoPath needs its own leading "/".
        return ("${getStorageSuitableLocation()}$videoPath/$fileName")
    }

    /**
     * delete file from FileDownloader manage and from disk
     */
    fun deleteFile(
        url: URL,
        videoPath: String,
        fileName: String? = null
    ) {
        val file =
            checkFile(url, videoPath, fileName)
        // A finished mp4 file is deleted directly as the download target.
        if (checkFileExtension(url, videoPath, mp4FileExtensionType, fileName)) {
            FileDownloadUtils.deleteTargetFile(file?.path)
        } else {
            // Otherwise the download is treated as unfinished: the task is paused first, its id
            // made from the URL and the same target path getVideoPath returns, so that the
            // downloader stops using the temporary file before it is removed.
            FileDownloader.getImpl().pause(
                FileDownloadUtils.generateId(
                    url.toString(), getVideoPath(
                        url,
                        videoPath,
                        fileName
                    )
                )
            )
            // The temporary file sits at the downloader's temp path derived from the final target
            // path, not at the target path itself.
            val inTempFile = File(
                FileDownloadUtils.getTempPath(
                    getVideoPath(
                        url,
                        videoPath,
                        fileName
                    ))
            )
            inTempFile.delete()
        }
    }
}
