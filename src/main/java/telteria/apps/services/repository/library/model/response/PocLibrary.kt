/*
 * One page of library videos: the data array of ContentVideo items plus paging meta, which
 * defaults to an all-zero MetaPage.
 */
package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.retrofit.model.ContentVideo

class PocLibrary(
        @SerializedName("data")
        val embedded: ArrayList<ContentVideo>? = null,
        @SerializedName("meta")
        val meta: MetaPage? = MetaPage()) : Serializable
