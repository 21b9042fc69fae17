package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The video of a media item: its Vimeo ids, code, link and duration.
 */
class VideoObject(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("video_id")
    var videoId: String? = null,
    @SerializedName("video_code")
    var videoCode: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("duration")
    var videoDuration: String? = null
) : Serializable
