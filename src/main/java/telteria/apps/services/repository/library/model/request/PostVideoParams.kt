/*
 * Request body describing a single video by title, code, description, link and id, each defaulting
 * to an empty string rather than null.
 */
package telteria.apps.services.repository.library.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostVideoParams(
    @SerializedName("title")
    @Expose
    var title: String? = "",
    @SerializedName("video_code")
    @Expose
    var video_code: String? = "",

    @SerializedName("description")
    @Expose
    var description: String? = "",
    @SerializedName("video_link")
    @Expose
    var video_link: String? = "",
    @SerializedName("video_id")
    @Expose
    var video_id: String? = "") : Serializable
