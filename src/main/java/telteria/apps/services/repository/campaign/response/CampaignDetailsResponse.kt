/*
 * Describes one campaign as the server returns it: a few plain fields plus a nested
 * CampaignDetails object.
 */
package telteria.apps.services.repository.campaign.response

import com.google.gson.annotations.SerializedName

/**
 * Only details has no default, so this class has no no-argument constructor and callers must
 * always supply details.
 */
data class CampaignDetailsResponse(
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("generic_name")
    var genericName: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("start_date")
    var startDate: String = "",
    @SerializedName("users_reach")
    var usersReach: Int = 0,
    @SerializedName("weight")
    var weight: Int = 0,
    @SerializedName("details")
    var details: CampaignDetails
)
