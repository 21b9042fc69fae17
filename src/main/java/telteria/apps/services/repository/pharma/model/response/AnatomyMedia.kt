/*
 * Serializable media record, mapped by Gson, that holds several URL fields; its computed image
 * property picks the first of cdnUrl, url and thumbnailUrl that is not null.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AnatomyMedia(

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
    var title: String? = "",

    @SerializedName("url")
    var url: String? = "",

    @SerializedName("cdn_url")
    var cdnUrl: String? = "",

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? =""  ,

    @SerializedName("streamUrl")
    var  streamUrl: String? =null,

    @SerializedName("serverId")
    var serverId: String?=null,

    @SerializedName("moduleName")
    var moduleName: String?=null,

    @SerializedName("embedUrl")
    var embedUrl:String?=null,

    @SerializedName("tags")
    var tags : ArrayList<String> = arrayListOf()

):Serializable{


    /**
     * Checks only for null, so an empty cdnUrl still wins over a filled url. For example, cdnUrl
     * null and url "a" gives "a".
     */
    val image: String
        get() {
            try {
                if (cdnUrl != null) {
                    return cdnUrl as String
                } else if (url != null) {
                    return url!!
                } else if (thumbnailUrl != null) {
                    return thumbnailUrl as String
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            // Reached only when all three URLs are null.
            return ""
        }

}
