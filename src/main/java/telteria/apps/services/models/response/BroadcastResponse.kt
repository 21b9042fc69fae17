package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A broadcast of a channel: its slots in play order (videos, announcements and their ads).
 */
class BroadcastResponse(
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("slots")
        var slots: ArrayList<SlotsResponse>? = null
)
