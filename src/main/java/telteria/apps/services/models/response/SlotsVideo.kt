/*
 * Gson model for a slot's video; its metadata may arrive under either the flavor or meta_video
 * key, and getFilePath uses that metadata to locate the downloaded file in the Broadcast folder.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName

import java.net.URL

import telteria.apps.services.models.Action
import telteria.apps.services.retrofit.model.FlavorVideo
import telteria.apps.services.utils.FileDownloadUtils

class SlotsVideo(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("video_url") var videoUrl: String? = "",
    @SerializedName("video_code") var videoCode: String? = "",
    @SerializedName("created_at") var createdAt: String? = "",
    @SerializedName("action") var action: Action? = null,
    @SerializedName("flavor", alternate = ["meta_video"]) var metaVideo: FlavorVideo? = null
) {

    /**
     * Client-side flag with no JSON mapping.
     */
    var isPlayed: Boolean = false

    /**
     * Prints the id and metadata to standard output on every call, then returns the metadata
     * unchanged.
     */
    fun getMetaData(): FlavorVideo? {

        if (metaVideo != null) {
            println("SlotsVideo.getMetaData id = $id and the metadata = $metaVideo")
            println("SlotsVideo.getMetaData id = $id and the download = ${metaVideo?.downloadable}")
        } else
            println("SlotsVideo.getMetaData id = $id and the metadata = null")

        return metaVideo ?: null
    }

    fun getFilePath(): String? {
        // Returns null without building a URL when there is no downloadable link, so missing
        // metadata never throws here.
        return if (metaVideo?.downloadable != null)
            FileDownloadUtils.getVideoPath(
                URL(metaVideo?.downloadable),
                "/tv_broadcast_videos/" + "Broadcast",
                getMetaData()?.fileName,
                true
            ) else null
    }
}
