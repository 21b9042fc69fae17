/*
 * The JSON brands array maps to result, alongside a total unread count that defaults to zero.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName

data class PharmaLibraryResponse(
    @SerializedName("brands")
    var result: List<PharmaResponseBody> = emptyList(),
    @SerializedName("total_unread_count")
    var totalUnreadCount:Int = 0
)
