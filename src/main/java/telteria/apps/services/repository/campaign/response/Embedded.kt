/*
 * Holds the campaigns read from the JSON "campaign" key, empty by default.
 */
package telteria.apps.services.repository.campaign.response

import com.google.gson.annotations.SerializedName

data class Embedded(
    @SerializedName("campaign")
    val data: List<CampaignResponseBody> = emptyList()
)
