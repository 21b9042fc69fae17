/*
 * Describes a channel parsed from JSON, with its type, English and Arabic names and its current
 * and next broadcast. Every field is nullable and stays null when it is missing from the payload.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChannelData(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("type")
        var type: String? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("name_ar")
        var nameAr: String? = null,
        @Expose
        @SerializedName("broadcast")
        var broadcast: BroadcastResponse? = null,
        @Expose
        @SerializedName("next_broadcast")
        var nextBroadcast: BroadcastResponse? = null
)
