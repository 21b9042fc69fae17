/*
 * Holds one brand as Gson parses it from JSON, with its ads, counts and media, plus a local read
 * flag that no JSON key fills. getTitle picks name or genericName by language, and the count
 * methods format ads.size, not adsCount.
 */
package telteria.apps.services.repository.prescriptions.response.pharma

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.utils.localizationUtils.AppLanguage

data class Brand(
    @SerializedName("ads") var ads: ArrayList<Ad> = arrayListOf(),
    @SerializedName("ads_count") var adsCount: Int = 0,
    @SerializedName("advertiser_id") var advertiserId: Int = 0,
    @SerializedName("generic_name") var genericName: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("media") var media: Media = Media(),
    @SerializedName("media_id") var mediaId: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("weight") var weight: Int = 0,
    @SerializedName("is_default") var is_default: Boolean = false,
    @SerializedName("unread_ads_count") var unreadAdsCount: Int? = 0,

    // Local
    var itemIsReadLocal : Boolean = false
):Serializable{

    fun getTitle(appLanguage: AppLanguage): String {
        // Arabic prefers name and English prefers genericName, each falling back to the other
        // non-empty field, then "". For example, English with genericName "" and name "X" returns
        // "X".
        return if (appLanguage == AppLanguage.ARABIC && this.name.isNotEmpty()) {
            this.name
        } else if (appLanguage == AppLanguage.ENGLISH && this.genericName.isNotEmpty()) {
            this.genericName
        } else if (this.name.isNotEmpty()) {
            this.name
        } else if (this.genericName.isNotEmpty()) {
            this.genericName
        } else {
            ""
        }
    }
    //Fun used for showing the ads count for Brand
    fun getVideosCount(appLanguage: AppLanguage): String {
        return if (appLanguage == AppLanguage.ARABIC){
            val videoCount = ads.size
            // Counts 3 to 10 take the plural word, and all other counts take the singular.
            when(videoCount){
                in 1..2, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000 -> " (${ads.size}) فيديو"
                in 3..10 -> " (${ads.size}) فيديوهات"
                else -> " (${ads.size}) فيديو"
            }
        }else{
            if (ads.isNotEmpty()){
                // One ad gives "(1) video" with no leading space, while two or more give " (n)
                // videos".
                if (ads.size<2) "(${ads.size}) video" else " (${ads.size}) videos"
            }else " (0) video "
        }
    }
    //Fun shows count only without title
    fun getVideosCountWithoutTitle(): String {
        return if (ads.isEmpty()){"(0)"}else{"(${ads.size})"}
    }
}
