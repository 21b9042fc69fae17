/*
 * Starts a file download from a URL and exposes its outcome through one LiveData.
 * DownloadFileFromURL is given that LiveData when it is constructed, so observers of
 * downloadResult see whatever it posts.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.fileViewer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import kotlin.Triple
import net.telteria.doctorapp.utils.DownloadFileFromURL
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils

class FileViewerViewModel : ViewModel() {

    var downloadResult: MutableLiveData<Triple<Double, File?, String?>> = MutableLiveData()

    fun downloadFile(fileUrl: String, context: Context) {
        // The downloader library is set up with the context only on non-tablet screens.
        if (!ScreenUtils.isTablet()) {
            FileDownloader.setup(context)
        }
        // Any exception thrown while starting the download is printed and swallowed, so the caller
        // gets no failure signal from this method.
        try {
            DownloadFileFromURL(downloadResult).execute(fileUrl);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTempFilePath(): String {
        val tempDirPath = "${GeneralUtils.getStorageSuitableLocation()!!}/tempDownloadedFile"
        val tempFilePath = "${GeneralUtils.getStorageSuitableLocation()!!}/tempDownloadedFile/tempDownloadedFile"
        val tempFile = File(tempFilePath)
        tempFile.delete()
        File(tempDirPath).mkdirs()
        return "${GeneralUtils.getStorageSuitableLocation()!!}/tempDownloadedFile/tempDownloadedFile"
    }
}
