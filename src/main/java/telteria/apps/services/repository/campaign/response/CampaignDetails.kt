/*
 * Holds the content lists of one campaign, which Gson fills from five JSON arrays, each item read
 * as a CategorySubscription.
 */
package telteria.apps.services.repository.campaign.response

import com.google.gson.annotations.SerializedName
import telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails.CategorySubscription

/**
 * Every list defaults to empty, so a key absent from the JSON yields an empty list, not null, as
 * long as Gson builds the object through its no-argument constructor.
 */
data class CampaignDetails(
    @SerializedName("ad_contents")
    var adsSubscriptions: List<CategorySubscription> = emptyList(),
    @SerializedName("poc_library_contents")
    var pocLibraryContent: List<CategorySubscription> = emptyList(),
    @SerializedName("poc_share_contents")
    var pocShareContent: List<CategorySubscription> = emptyList(),
    @SerializedName("telteria_contents")
    var telteriaShareContent: List<CategorySubscription> = emptyList(),
    @SerializedName("telteria_categories")
    var telteriaShareCategory: List<CategorySubscription> = emptyList()
)
