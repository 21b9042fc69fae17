/*
 * Describes an ad slot parsed from JSON, with its weight, video, advertiser, brand, action and
 * impressions cap. It also holds two fields, filePaths and playTimes, that have no serialized-name
 * mapping. It works out where the slot's video is stored locally.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.net.MalformedURLException
import java.net.URL

import telteria.apps.services.models.Action
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.prescriptions.response.pharma.Brand
import telteria.apps.services.utils.FileDownloadUtils

class AdsSlotsResponse (
        @Expose
        @SerializedName("id")
        var id: Int? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("weight")
        var weight: Int = 0,
        @Expose
        @SerializedName("video")
        var video: SlotsVideo? = null,
        @Expose
        @SerializedName("advertiser")
        var advertiser: NewAds? = null,
        @Expose
        @SerializedName("brand")
        var brand: Brand? = null,
        @SerializedName("action")
        var action: Action? = null,
        @SerializedName("impressions_cap")
        var impressionCapsValue: Int? = null,
) {
    var filePaths:String? = null
    /**
     * Starts at 0, and no code in this class changes it.
     */
    var playTimes : Int = 0
    @Throws(MalformedURLException::class)
    fun getFilePath():String?{
        val path = "/tv_broadcast_videos/Ads"
        return FileDownloadUtils.getVideoPath(URL(video!!.getMetaData()?.downloadable),path,video?.metaVideo?.fileName,true)
    }

}
