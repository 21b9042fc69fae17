/*
 * Holds one filter condition that Gson writes under the keys field, op and value.
 */
package telteria.apps.services.repository.patientManagement.request

import com.google.gson.annotations.SerializedName

data class Criteria(
    @SerializedName("field")
    var field: String = "",
    @SerializedName("op")
    var op: String = "",
    @SerializedName("value")
    var value: List<Any> = emptyList()
)
