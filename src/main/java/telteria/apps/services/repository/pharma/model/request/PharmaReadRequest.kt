/*
 * Serializable request item, mapped by Gson, that reports an ad id, an integer percentage that
 * defaults to 1, and a created_at string.
 */
package telteria.apps.services.repository.pharma.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PharmaReadRequest(
    @SerializedName("ad_id")
    var adId: Int? = null,
    @SerializedName("percentage")
    var percentage : Int = 1,
    @SerializedName("created_at")
    var created_at: String = ""

) :
    Serializable {}
