/*
 * Carries one onboarding item: ids, titles, media, description, video references, section and read
 * state from JSON, plus an expiryDate with no JSON name. getVideoName builds a file name from a
 * prefix given by the caller and the video id.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import telteria.apps.services.repository.pharma.model.response.Media

class OnBoardingResponse(
        @SerializedName("id") @Expose var id: Int? = null,
        @SerializedName("subject_id") @Expose var subjectId: String? = null,
        @SerializedName("title") @Expose var title: String? = "",
        @SerializedName("generic_name") @Expose var enTitle: String? = "",
        @SerializedName("media") @Expose var media: Media? = null,
        @SerializedName("description") @Expose var description: String? = "",
        @SerializedName("video_url") @Expose var videoUrl: String? = "",
        @SerializedName("flavor") var metaVideo: FlavorVideo? = null,
        @SerializedName("video_id") @Expose var vimeoId: String? = null,
        @SerializedName("is_read") @Expose var isRead: Boolean? = false,
        @SerializedName("created_at") @Expose var createdAt: String? = "",
        @SerializedName("section") @Expose var section: String? = "",
        var expiryDate: String? = "") {
    /**
     * Joins prefix, underscore, vimeoId and ".mp4": prefix "intro" with id "42" gives
     * "intro_42.mp4", while a null vimeoId gives "intro_null.mp4".
     */
    fun getVideoName(constName: String): String {
        return constName + "_" + vimeoId + ".mp4"
    }
}
