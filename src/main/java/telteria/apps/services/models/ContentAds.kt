/*
 * Models an ad from JSON, with its names, date range, media and a nested brand of the same type.
 * It also holds two lists filled locally. Title and brand-count labels are derived from these
 * fields for the app's language.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

class ContentAds : Serializable  {


    @SerializedName("id")
    var id: String? = null

    //    "advertiser_id": integer
    @SerializedName("advertiser_id")
    var advertiser_id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("generic_name")
    var generic_name: String? = null

    /**
     * Has a side effect: a blank generic_name is overwritten with name and stays that way. For
     * example, if generic_name is "" and name is "X", English gets "X". Other languages always get
     * name, and a null value gives "".
     */
    fun getTitle(appLanguage: AppLanguage): String {

        if (generic_name.isNullOrBlank()){
            generic_name = name
        }

        return if (appLanguage.localValue == "en") generic_name ?: "" else  name ?: ""
    }

    //"from": string,
    @SerializedName("from")
    var from: String? = null

    //"to": string,
    @SerializedName("to")
    var to: String? = null


    @SerializedName("media_id")
    var media_id: String? = null

    //     "media": {}
    @SerializedName("media")
    var media: Media? = null

    //"created_at": string
    @SerializedName("created_at")
    var created_at: String? = null

    //"type": string
    @SerializedName("type")
    var type: String? = null

    @SerializedName("brand")
    var brand: ContentAds? = null


    var listOfBrands = ArrayList<ContentAds>()
    var brandVideos = ArrayList<ContentVideo>()

    /**
     * Counts brandVideos, not listOfBrands. In Arabic, sizes 0 to 2 use the singular word and 3 or
     * more the plural; for example, 2 gives "(2) صنف". In English, only a size of 1 gives "brand".
     */
    fun getBrandsCount(appLanguage: AppLanguage): String {
        return if (appLanguage == AppLanguage.ARABIC) {
            if (brandVideos.isEmpty()){
                " (0) صنف"
            }else{
                if (brandVideos.size < 3){
                    " (${brandVideos.size}) صنف"
                }else{
                    " (${brandVideos.size}) أصناف"
                }
            }
        } else {
            if (brandVideos.isEmpty()){
                " (0) brands"
            }else{
                if (brandVideos.size < 2){
                    "(${brandVideos.size}) brand"
                }else{
                    " (${brandVideos.size}) brands"
                }
            }
        }
    }
}
