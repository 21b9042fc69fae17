/*
 * Serializable attachment entry, mapped by Gson, that holds an id, a title, a MIME type, a nested
 * Media object and a read flag that defaults to false.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AttachmentContent(

    @SerializedName("id")
    var id : Int? = 0,

    @SerializedName("title")
    var title : String? = "",

    @SerializedName("mime_type")
    var mimeType : String? = "",

    @SerializedName("attachment")
    var attachment : Media? = null,

    @SerializedName("is_read")
    var isRead : Boolean = false

) : Serializable {

}
