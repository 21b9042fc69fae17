/*
 * Describes one gallery entry: an id, a type string, an optional Attachment and optional
 * ContentVideo, and its creation time kept as raw text; unlike its neighbours it is not
 * Serializable.
 */
package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import telteria.apps.services.retrofit.model.ContentVideo

class GalleryData(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("attachment")
    @Expose
    var attachment: Attachment? = null,

    @SerializedName("video")
    @Expose
    var video: ContentVideo? = null,

    @SerializedName("created_at")
    @Expose
    var created_at: String? = null
)
