/*
 * Describes a filler video read from JSON, with an id, a validity flag and a weight, plus
 * filePaths and playTimes, which carry no JSON annotations.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.net.MalformedURLException
import java.net.URL
import telteria.apps.services.utils.FileDownloadUtils

class Fillers(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("video")
    var video: SlotsVideo? = null,
    @Expose
    @SerializedName("has_validity")
    var has_validity: Boolean? = null,
    @Expose
    @SerializedName("weight")
    var weight: Int = 0
) {

    var filePaths: String? = null
    var playTimes: Int = 0

    @Throws(MalformedURLException::class)
    fun getFilePath(): String? {
        // video!! throws when video is null. The downloadable URL, the fixed Filler folder and the
        // file name are passed to getVideoPath.
        return FileDownloadUtils.getVideoPath(
            URL(video!!.getMetaData()?.downloadable),
            "/tv_broadcast_videos/Filler", video?.metaVideo?.fileName, true
        )
    }
}
