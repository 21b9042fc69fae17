/*
 * Reads the JSON "message" string, which may be null, into success.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName

class FavoriteActionResponse(
    @SerializedName("message")
    val success: String?
)
