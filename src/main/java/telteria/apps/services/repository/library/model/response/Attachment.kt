package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.pharma.model.response.Media

/**
 * A file attached to a gallery item or a content, in place of a video.
 */
class Attachment(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("mime_type")
    var mimeType: String? = "",
    @SerializedName("attachment")
    var attachment: Media? = null
) : Serializable
