/*
 * One term entry; the JSON key field is exposed as id.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName

class TermsResponse(
    @SerializedName("key") val id: String,
    @SerializedName("group") val group: String,
    @SerializedName("value") val value: String
)
