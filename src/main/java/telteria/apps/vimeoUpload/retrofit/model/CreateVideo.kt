/*
 * Describes a video to create: the Upload request part, names and descriptions, codes, source
 * type, dates, attached ids, the local file and the server's UploadVimeo reply, kept Serializable
 * for passing whole.
 */
package telteria.apps.vimeoUpload.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable

class CreateVideo(
    @SerializedName("upload")
    @Expose
    var upload: Upload,
    @SerializedName("name")
    @Expose
    var name: String? = "",
    @SerializedName("description")
    @Expose
    var description: String? = "",
    @SerializedName("fileSize")
    var fileSize: String? = null,
    @SerializedName("file")
    var file: File? = null,
    @SerializedName(value = "ar_name")
    var arName: String? = "",
    @SerializedName(value = "ar_description")
    var ar_description: String? = "",
    @SerializedName(value = "video_code")
    var videoCode: String? = "",
    @SerializedName(value = "source_Type")
    var sourceType: String? = "",
    @SerializedName(value = "uploadVimeo")
    var uploadVimeo: UploadVimeo? = null,
    @SerializedName(value = "created_at")
    var createdAt: String? = "",
    @SerializedName(value = "expiry_date")
    var expiry_date: String = "",
    @SerializedName(value = "attached_id")
    var attachedIds: ArrayList<String>? = ArrayList()
) : Serializable
