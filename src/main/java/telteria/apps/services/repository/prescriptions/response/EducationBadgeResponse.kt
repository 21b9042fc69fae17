/*
 * Reads the unread count from "total_unread_ads"; it stays 0 when absent.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

data class EducationBadgeResponse(
        @SerializedName("total_unread_ads")
        var totalUnreadAds: Int = 0
)
