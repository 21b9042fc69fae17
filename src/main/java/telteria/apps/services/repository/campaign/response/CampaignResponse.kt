/*
 * Wraps a page of campaign results, with the items under "_embedded" and the paging counts beside
 * them.
 */
package telteria.apps.services.repository.campaign.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object also serializes result, so Embedded must itself be
 * serializable when written.
 */
data class CampaignResponse(
    @SerializedName("_embedded")
    val result: Embedded,
    @SerializedName("page_count")
    var pageCount: Int = 0,
    @SerializedName("page_size")
    var pageSize: Int = 0,
    @SerializedName("total_items")
    var totalItems: Int = 0,
    @SerializedName("page")
    var page: Int = 0
) : Serializable
