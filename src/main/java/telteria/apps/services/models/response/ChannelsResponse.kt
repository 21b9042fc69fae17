/*
 * Groups one channel with its lists of ad slots, fillers and POC videos as parsed from JSON. Each
 * list stays null, not empty, when its key is missing.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChannelsResponse(
        @Expose
        @SerializedName("channel")
        var channel: ChannelData? = null,
        @Expose
        @SerializedName("ads")
        var adsList: ArrayList<AdsSlotsResponse>? = null,
        @Expose
        @SerializedName("fillers")
        var fillers: ArrayList<Fillers>? = null,
        @Expose
        @SerializedName("poc_videos")
        var pocVideos: ArrayList<SlotsResponse>? = null
)
