/*
 * Describes one flavor video: its ids, code, link, transcript and file data, with intro and outro
 * clips given both as ids and as nested objects, and size, duration and download flags kept as
 * strings. The constructor fields map to JSON keys, while the body fields have no JSON names and
 * hold per-item flags, upload progress, language, subscription and expiry data.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.models.response.SlotsVideo

/**
 * Every parameter has a default, so a no-argument constructor exists; height and duration default
 * to an empty string while the rest default to null, and an explicit JSON null still overrides
 * either. Java serialization of an instance also needs any nested SlotsVideo to be Serializable.
 */
class FlavorVideo(
        @SerializedName("flavor_id") var flavorId: Int? = null,
        @SerializedName("code") var code: String? = null,
        @SerializedName("video_url") var video_url: String? = null,
        @SerializedName("transcript") var transcript: String? = null,
        @SerializedName("video_key") var videoId: String? = null,
        @SerializedName("intro_video_id") var intro_video_id: String? = null,
        @SerializedName("outro_video_id") var outro_video_id: String? = null,
        @SerializedName("intro_video") var introVideo: SlotsVideo? = null,
        @SerializedName("outro_video") var outroVideo: SlotsVideo? = null,
        @SerializedName("width") var width: String? = null,
        @SerializedName("height") var height: String? = "",
        @SerializedName("duration") var duration: String? = "",
        @SerializedName("picture") var picture: String? = null,
        @SerializedName("downloadable") var downloadable: String? = null,
        @SerializedName("file_name") var fileName: String? = null) : Serializable {
    var isSelected: Boolean = false

    var isPlaying: Boolean = false
    var isPlayed: Boolean = false
    var isChecked: Boolean = false
    var isCheckedLocally: Boolean = false
    var isReadLocally: Boolean = false
    var isLoading: Boolean = false
    var isExpired: Boolean = false
    var expiredOn: String? = null
    var langValue: String? = null
    /**
     * Nullable Boolean, so null is a third state distinct from false.
     */
    var removeBadge: Boolean? = null
    var uploadProgress = 0
    var subscriptionId = ""
    var createfrom: String? = null
    /**
     * Starts false but, being nullable, can also be set to null.
     */
    var isLocalUpload: Boolean? = false
}
