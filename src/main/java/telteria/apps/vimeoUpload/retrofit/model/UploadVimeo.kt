/*
 * Server-side upload details kept with a created video: its status, upload_link, approach and
 * link, each declared as a non-null string.
 */
package telteria.apps.vimeoUpload.retrofit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UploadVimeo(
    @SerializedName("status")
    var status: String,
    @SerializedName("upload_link")
    var upload_link: String,
    @SerializedName("approach")
    var approach: String,
    @SerializedName("link")
    var link: String,
) : Serializable
