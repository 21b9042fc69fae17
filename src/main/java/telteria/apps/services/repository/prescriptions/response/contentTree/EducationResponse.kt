/*
 * Holds a Serializable payload mapped from JSON by Gson, with educational content, advertiser
 * entries, an unread-ad count and the library selection levels.
 */
package telteria.apps.services.repository.prescriptions.response.contentTree

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser

/**
 * When built without a selection list, it defaults to a single entry: the CATEGORY string.
 */
data class EducationResponse(
    @SerializedName("educational_section") var education: ArrayList<ContentResult>? = null,
    @SerializedName("advertiser_section") var advertiser: ArrayList<Advertiser>? = null,
    @SerializedName("total_unread_ads") var total_unread_ads: Int = 0,
    @SerializedName("educational_library_selection") var educationalLibrarySelection: ArrayList<String> = arrayListOf(
        SelectionsEnum.CATEGORY.selectionValue
    )
) : Serializable
