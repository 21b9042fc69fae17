/*
 * Pairs a video with its upload progress, which UploadRequestBody posts to LiveData; Gson maps
 * them as "data" and "progress".
 */
package telteria.apps.vimeoUpload.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.vimeoUpload.retrofit.model.Video

class UploadStatusAndData(@SerializedName("data")@Expose
    var video: Video? = null, @SerializedName("progress")
@Expose
var progress: Int? = 0) : Serializable
