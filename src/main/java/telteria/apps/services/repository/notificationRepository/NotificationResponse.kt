package telteria.apps.services.repository.notificationRepository

import com.google.gson.annotations.SerializedName

/**
 * One page of notifications and its paging.
 */
class NotificationResponse(
    @SerializedName("data")
    var data: ArrayList<NotificationData>? = null,
    @SerializedName("meta")
    var meta: Meta? = null
)
