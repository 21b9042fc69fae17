/*
 * Wraps the list of videos that Gson reads from a response's "data" field.
 */
package telteria.apps.vimeoUpload.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoData(
    @Expose
    @SerializedName("data")
    var arrayOfVideo: ArrayList<Video>? = arrayListOf()
) : Serializable
