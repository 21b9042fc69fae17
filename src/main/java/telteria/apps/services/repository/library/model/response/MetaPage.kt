/*
 * Paging metadata from a list response: page count, current page, page size and total item count,
 * all defaulting to zero.
 */
package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MetaPage(
        @SerializedName("page_count")
        val pageCount: Int? = 0,
        @SerializedName("current_page")
        var page: Int? = 0,
        @SerializedName("per_page")
        var perPage: Int? = 0,
        @SerializedName("total")
        var totalItems: Int = 0) : Serializable
