/*
 * Upload part of a create request: the approach, defaulting to "tus", and the file size held as a
 * string.
 */
package telteria.apps.vimeoUpload.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Upload(
    @SerializedName("approach")
    @Expose
    var approach: String? = "tus",
    @SerializedName("size")
    @Expose
    var size: String
) : Serializable
