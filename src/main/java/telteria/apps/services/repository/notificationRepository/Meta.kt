package telteria.apps.services.repository.notificationRepository

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The paging of a list reply; a notification list also gives its count of unread notifications.
 */
class Meta(
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @SerializedName("last_page")
    var lastPage: Int? = null,
    @SerializedName("per_page")
    var perPage: Int? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("unread")
    var unread: Int? = null
) : Serializable
