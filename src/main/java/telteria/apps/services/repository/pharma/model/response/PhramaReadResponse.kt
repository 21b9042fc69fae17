/*
 * Gson-mapped reply with a single message field that defaults to an empty string.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName

class PhramaReadResponse(
    @SerializedName("message")
    var message: String = ""
)
