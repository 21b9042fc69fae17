package telteria.apps.contentDownload.model

import com.google.gson.annotations.SerializedName

/**
 * How the downloader works: the folder the files go to (under the storage location), the unique
 * name of its periodic work, and the period in minutes.
 */
class ConfigurationModel {

    @SerializedName("filePath")
    var filePath: String? = null

    @SerializedName("downloaderTag")
    var downloaderTag: String = "DownloadJobWorker"

    @SerializedName("repeatInterval")
    var repeatInterval: Long = 15
}
