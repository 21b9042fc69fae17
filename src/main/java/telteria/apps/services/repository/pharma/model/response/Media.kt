/*
 * Serializable media record, mapped by Gson, whose getImage picks the first non-empty URL; the
 * video field is declared in the class body rather than in the constructor.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.models.VideoObject

class Media(
    @SerializedName("id")
    var id : Int? = 0,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("type")
    var type : String? = "",

    @SerializedName("published")
    var published: Int? = 0,

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("title")
    var title: String? ="",

    @SerializedName("url")
    var url: String?="",

    @SerializedName("cdn_url")
    var cdnUrl: String?="",

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String?="",

    ):Serializable{
    /**
     * Not a constructor parameter, so each new instance starts with null here.
     */
    var video: VideoObject? = null

    /**
     * Unlike AnatomyMedia.image, this skips empty strings as well as nulls. For example, cdnUrl ""
     * and url "x" returns "x". If all three URLs are null or empty, it returns an empty string.
     */
    fun getImage(): String {
        try {
            if (cdnUrl != null && cdnUrl!!.length > 0) {
                return cdnUrl as String
            } else if (url != null && url!!.length > 0) {
                return url as String
            } else if (thumbnailUrl != null && thumbnailUrl!!.length > 0) {
                return thumbnailUrl as String
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return ""
    }

}
