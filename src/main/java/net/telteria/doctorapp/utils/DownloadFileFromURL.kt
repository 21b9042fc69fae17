package net.telteria.doctorapp.utils

import android.os.AsyncTask
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlin.Triple

/**
 * Background Async Task to download file
 */
class DownloadFileFromURL(var downloadResult: MutableLiveData<Triple<Double,File?,String?>>) :
    AsyncTask<String?, String?, String?>() {

    val parentPath = "/tempDownloadedFile"
    /**
     * Every download writes to this one fixed path, so each run overwrites the previous file, and
     * onPostExecute reports this same path.
     */
    var filePath = "${GeneralUtils.getStorageSuitableLocation()!!}$parentPath/tempDownloadedFile.pdf"


    private fun getTempFilePath():String{
        val parent = "${GeneralUtils.getStorageSuitableLocation()!!}$parentPath"
        val file = "${GeneralUtils.getStorageSuitableLocation()!!}$parentPath/tempDownloadedFile"
        File(file).delete()
        // Creates the parent directory before the caller opens an output stream on the returned
        // path.
        File(parent).mkdirs()
        return filePath
    }

    /**
     * Before starting background thread
     * Report the start of the download
     */
    override fun onPreExecute() {
        super.onPreExecute()
        // Results are posted as Triple(progress, file, error message). 0.0 with both values null
        // marks the start.
        downloadResult.postValue(Triple(0.0,null,null))
    }

    // doInBackground gives null after a download; a failure was reported there already
    override fun onPostExecute(file_url: String?) {
        if (file_url == null) downloadResult.postValue(Triple(100.0,File(filePath),null))
    }

    /**
     * Downloading file in background thread
     */
    override fun doInBackground(vararg params: String?): String? {
        var count: Int
        try {
            Environment.getExternalStorageDirectory().toString()
            val url = URL(params[0])
            val conection = url.openConnection()
            conection.connect()
            // getting file length
            conection.contentLength

            // input stream to read file - with 8k buffer
            val input: InputStream = BufferedInputStream(url.openStream(), 8192)
            input.use {

                // Output stream to write file
                val output: OutputStream = FileOutputStream(getTempFilePath())
                output.use {
                    val data = ByteArray(1024)

                    // count holds the bytes actually read, so a short final chunk writes only that many
                    // bytes from the 1024-byte buffer.
                    while (input.read(data).also { count = it } != -1) {
                        // writing data to file
                        output.write(data, 0, count)
                    }

                    // flushing output
                    output.flush()

                    // closing streams
                    output.close()
                    input.close()
                }
            }

        } catch (e: Exception) {
            // A failure is posted as 0.0 with the exception message, which itself may be null.
            downloadResult.postValue(Triple(0.0,null,e.message))
            return e.toString()
        }
        return null
    }

}
