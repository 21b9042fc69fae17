/*
 * Gson model for a notification album with media, title, id, generic title and category id. All of
 * its fields are nullable.
 */
package telteria.apps.services.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.pharma.model.response.Media

@androidx.annotation.Keep
class NotificationAlbum(
    @field:SerializedName("media")
    var media: Media? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("generic_title")
    @field:Expose
    var generic_title: String? = null,
    @field:SerializedName("category_id")
    @field:Expose
    var category_id: String? = null
) : Serializable
