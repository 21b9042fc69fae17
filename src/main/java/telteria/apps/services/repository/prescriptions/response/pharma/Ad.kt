/*
 * Describes one ad mapped from JSON by Gson: its id, its video content, the advertiser that owns
 * it and its read flag, each with a default value.
 */
package telteria.apps.services.repository.prescriptions.response.pharma

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.retrofit.model.ContentVideo

data class Ad(
    @SerializedName("id")
    var adId: Int = 0,
    @SerializedName("content")
    var content: ContentVideo? = null,
    @SerializedName("advertiser")
    var advertiser: Advertiser? = null,
    @SerializedName("is_read")
    var is_read: Boolean = false
) : Serializable
