/*
 * Holds one video's metadata as Gson reads it from JSON, plus local upload state such as a File
 * and a byte offset. It derives an id from the uri and chooses a display name by language.
 */
package telteria.apps.vimeoUpload.retrofit.model

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

class Video(
    @SerializedName("uri")
    var uri: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("duration")
    var duration: Double? = null,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("upload")
    var upload: UploadVimeo? = null,
    @SerializedName("fileSize")
    var fileSize: String? = null,
    @SerializedName( "file")
    var file: File? = null,
    @SerializedName( "ar_name")
    var arName: String? =  "",
    @SerializedName( "ar_description")
    var ar_description: String? =  "",
    @SerializedName( "video_code")
    var videoCode: String? =  "",
    @SerializedName( "source_Type")
    var sourceType: String? =  "",
    @SerializedName( "created_at")
    var createdAt: String? =  "",
    @SerializedName( "expiry_date")
    var expiry_date: String = "",
    @SerializedName( "attached_id")
    var attachedIds: ArrayList<String>? = arrayListOf()
): Serializable {
    /**
     * Declared outside the constructor, so every new instance starts at 0.
     */
    var offset: Long = 0
    val vimeoId: String
        get() {
            // Example: "/videos/123" splits into "", "videos", "123", giving "123"; a null uri
            // gives "".
            return uri?.split("/")?.last() ?: ""
        }

    /**
     * Gives name for "en" and arName for "ar" when not null; otherwise falls back to name, then
     * arName, then "".
     */
    fun getName(language: String): String {
        if(language == "en" && name != null) return name!!
        if(language == "ar" && arName != null) return arName!!
        return name ?: arName ?: ""
    }
}
