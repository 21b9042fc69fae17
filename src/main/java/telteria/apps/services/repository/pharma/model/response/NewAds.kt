/*
 * Serializable ad record, mapped by Gson, that carries two names, a validity window held as
 * strings, a weight, a resource type, and optional video, attachment and media payloads. getTitle
 * chooses which name to show for the given app language and falls back to whichever name is
 * non-empty.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

class NewAds(

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("generic_name")
    var genericName: String? = "",

    @SerializedName("from")
    var from: String? = "",

    @SerializedName("to")
    var to: String? = "",

    @SerializedName("weight")
    var weight: Int? = 0,

    @SerializedName("action")
    var action: String? = "",

    @SerializedName("resource_type")
    var resourceType: String? = "",

    @SerializedName("video")
    var video: ContentVideo? = null,

    @SerializedName("is_default")
    var is_default : Boolean = false,

    @SerializedName("attachment")
    var attachment: AttachmentContent? = null,

    @SerializedName("media")
    var media: Media? = null,

    @SerializedName("created_at")
    var createdAt: String? = "",

    @SerializedName("is_read")
    var isRead: Boolean = false

):Serializable{

    var createFrom: String? = null
    var parentId:String?= null



    /**
     * Arabic prefers name and English prefers genericName. Any other language, or an empty
     * preferred value, falls back to name, then genericName. For example, ENGLISH with an empty
     * genericName and name "X" returns "X".
     */
    fun getTitle(appLanguage: AppLanguage): String {
        if ( appLanguage == AppLanguage.ARABIC) {
            if (name != null && name!!.isNotEmpty()) {
                return name!!
            }
        }

        if (appLanguage == AppLanguage.ENGLISH) {
            if (genericName != null && genericName!!.isNotEmpty()) {
                return genericName!!
            }
        }

        if (name != null && name!!.isNotEmpty()) {
            return name!!
        }

        if ( genericName != null && genericName!!.isNotEmpty()) {
            return genericName!!
        }

        // Reached when both names are null or empty.
        return ""
    }

}
