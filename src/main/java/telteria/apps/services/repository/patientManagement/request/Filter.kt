/*
 * Bundles a list of Criteria with a matching string and a poc_id for Gson to serialize.
 */
package telteria.apps.services.repository.patientManagement.request

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("criteria")
    var criteria: List<Criteria> = emptyList(),
    @SerializedName("matching")
    var matching: String = "",
    @SerializedName("poc_id")
    var pocId: Int = 0
)
