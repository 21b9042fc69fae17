/*
 * Carries a reminder message, its delivery method names and a nested Filter, each written under
 * its Gson key.
 */
package telteria.apps.services.repository.patientManagement.request

import com.google.gson.annotations.SerializedName

data class Reminder(
    @SerializedName("delivery_method")
    var deliveryMethod: List<String> = emptyList(),
    @SerializedName("filter")
    var filter: Filter = Filter(),
    @SerializedName("message")
    var message: String = ""
)
