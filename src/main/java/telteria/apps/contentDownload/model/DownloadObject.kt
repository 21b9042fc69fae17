package telteria.apps.contentDownload.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A file to download: its link, the folder it goes to (downloadFilePath, else the configured
 * one) and the name it is saved under; filePath and isCompleted are set once it is on disk.
 */
class DownloadObject(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("filePath")
    var filePath: String? = null,
    @SerializedName("downloadFilePath")
    var downloadFilePath: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("size")
    var size: Long? = null,
    @SerializedName("completed")
    var isCompleted: Boolean = false,
    @SerializedName("fileName")
    var fileName: String? = null
) : Serializable
