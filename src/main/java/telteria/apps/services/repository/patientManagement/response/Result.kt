/*
 * Pairs a field name with the list read from its JSON "value" key.
 */
package telteria.apps.services.repository.patientManagement.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Result (
    val field: String,
    @SerializedName("value") val values: List<Any>
): Serializable
