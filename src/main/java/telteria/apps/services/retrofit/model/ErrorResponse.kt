package telteria.apps.services.retrofit.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The server's error body: a message or detail, and per field the validation errors. totalMsg
 * joins the message with every field error, for the alerts that show the whole reason.
 */
class ErrorResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("errors")
    val errors: JsonObject? = null,
    @SerializedName("status")
    var status: Int? = null
) {
    val totalMsg: String?
        get() {
            val fieldErrors = errors?.entrySet()?.flatMap { (_, value) ->
                if (value.isJsonArray) value.asJsonArray.map { it.asString } else listOf(value.toString())
            }.orEmpty()
            val all = listOfNotNull(message ?: detail) + fieldErrors
            return if (all.isEmpty()) null else all.joinToString("\n")
        }
}
