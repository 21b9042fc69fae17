/*
 * Wraps a favorites page: "data" holds the categories and "pagination" the paging details.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.Pagination

class FavoriteListResponse(
    @SerializedName("data")
    val response: FavoriteInnerResponse,
    @SerializedName("pagination")
    val pagination: Pagination
)
