/*
 * Gson model for a module with an id, a favorite flag, two titles and image and meta objects.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.pharma.model.response.Media

@androidx.annotation.Keep
class Module constructor(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("is_favorite")
    var isFavored: Boolean? = false,
    @field:SerializedName("english_title")
    var title: String = "",
    @field:SerializedName("title")
    var titleAr: String = "",
    @field:SerializedName("image")
    var media: Media? = null,
    @field:SerializedName("meta")
    var options : Options? = null,
) : Serializable
