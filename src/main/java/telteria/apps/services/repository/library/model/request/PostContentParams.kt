/*
 * Request body for posting video content with a localized title, a section and attached topic ids;
 * Gson writes each field under its SerializedName key.
 */
package telteria.apps.services.repository.library.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostContentParams(
        @SerializedName("video_code")
        @Expose
        var video_code: String? = "",
        @SerializedName("video_url")
        @Expose
        var video_link: String? = "",
        @SerializedName("title")
        @Expose
        var title: TitleObject? = null,
        @SerializedName("section")
        @Expose
        var section: String? = "",
        @SerializedName("attached_topic_ids")
        @Expose
        var attachedCategoryIds: ArrayList<String>? = null) : Serializable
