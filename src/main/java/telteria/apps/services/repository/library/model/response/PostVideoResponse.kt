/*
 * Response wrapper holding the ContentVideo list read from the result key; the list is null when
 * not set.
 */
package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.retrofit.model.ContentVideo

class PostVideoResponse(
        @SerializedName("result")
        @Expose
        var arrayOfPocLibrary: ArrayList<ContentVideo>? = null) : Serializable
