/*
 * Gson model for one broadcast slot, which may carry a video or a list of ads; its helpers resolve
 * the slot video's local download path under a Broadcast or PocVideo folder through
 * FileDownloadUtils.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.net.URL

import telteria.apps.services.utils.FileDownloadUtils

class SlotsResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("video_id") var video_id: Int? = null,
    @SerializedName("is_announcement") var isAnnouncement: Boolean? = null,
    @SerializedName("announcement_template_id") var announcementTemplateId: String? = null,
    @SerializedName("name") var name: String? = "",
    @SerializedName("type") @Expose var type: String? = null,
    @SerializedName("duration") var duration: Int? = null,
    @SerializedName("video") var video: SlotsVideo? = null,
    @SerializedName("ads") var adsList: ArrayList<AdsSlotsResponse>? = null,
) {
    /**
     * Treats a missing announcement flag as false.
     */
    fun isAnnouncement(): Boolean = isAnnouncement ?: false

    /**
     * These fields have no JSON mapping, so they hold client-side state alongside the parsed data.
     */
    var filePaths: String? = null
    var isPlayed: Boolean = false
    var listOfVideos: ArrayList<SlotsVideo> = arrayListOf()

    fun getFilePath(): String? {
        var videoPath: String? = ""
        // Any exception, including one from a null video, is printed, and the empty starting path
        // is returned instead.
        try {
            videoPath = FileDownloadUtils.getVideoPath(
                URL(this.video!!.getMetaData()?.downloadable),
                "/tv_broadcast_videos/" + "Broadcast",
                this.video!!.getMetaData()?.fileName,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoPath
    }

    /**
     * Unlike getFilePath, this has no catch, so a null video or bad URL throws to the caller.
     */
    fun getPocVideoFilePath(): String? {
        return FileDownloadUtils.getVideoPath(
            URL(this.video!!.getMetaData()?.downloadable),
            "/tv_broadcast_videos/" + "PocVideo",
            this.video!!.getMetaData()?.fileName,
            true
        )
    }
}
