/*
 * Gson maps the JSON key "ids" to this list of id strings, which is empty by default.
 */
package telteria.apps.services.repository.notificationRepository.request

import com.google.gson.annotations.SerializedName

data class NotificationsBulk(
    @SerializedName("ids")
    var ids: List<String> = emptyList()
)
