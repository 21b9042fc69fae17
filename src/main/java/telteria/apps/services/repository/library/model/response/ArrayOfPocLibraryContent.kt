/*
 * Response wrapper holding the ContentVideo list read from the poc_library key, null when not set.
 */
package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.retrofit.model.ContentVideo

class ArrayOfPocLibraryContent(
        @SerializedName("poc_library")
        val pocLibrary: ArrayList<ContentVideo>? = null) : Serializable
