/*
 * Holds a JSON response as five lists of CategorySubscription items, each filled by Gson from its
 * own snake_case key.
 */
package telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and a key
 * missing from the JSON leaves that list empty rather than null.
 */
data class PatientPrescriptionDetailsResponseBody(
    @SerializedName("ad_content") var adsSubscriptions: List<CategorySubscription> = emptyList(),
    @SerializedName("poc_library_content") var pocLibraryContent: List<CategorySubscription> = emptyList(),
    @SerializedName("poc_share_content") var pocShareContent: List<CategorySubscription> = emptyList(),
    @SerializedName("telteria_share_content") var telteriaShareContent: List<CategorySubscription> = emptyList(),
    @SerializedName("telteria_share_category") var telteriaShareCategory: List<CategorySubscription> = emptyList()
)
