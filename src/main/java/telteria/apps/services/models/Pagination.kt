/*
 * The paging of a list reply: the item total and the current and last page numbers, defaulting to
 * one page.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Pagination(
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("current_page")
    var currentPage: Int = 1,
    @SerializedName("last_page")
    var lastPage: Int = 1
) : Serializable
