/*
 * Describes an advertiser parsed from JSON and builds its display text for the app language. The
 * title chooses between name and genericName, with fallbacks. Brand counts are shown either with a
 * localized noun or as a bare number in parentheses. itemIsReadLocaly has no serialized name.
 */
package telteria.apps.services.repository.prescriptions.response.pharma

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.utils.localizationUtils.AppLanguage

data class Advertiser(
    @SerializedName("brand")
    var brands: ArrayList<Brand> = ArrayList(),
    @SerializedName("generic_name")
    var genericName: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("media")
    var media: Media = Media(),
    @SerializedName("media_id")
    var mediaId: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("weight")
    var weight: Int = 0,
    @SerializedName("unread_ads_count") var unreadCount : Int? = 0,
    var itemIsReadLocaly : Boolean = false
) : Serializable {

    /**
     * Arabic prefers name and English prefers genericName. Otherwise it returns the first
     * non-empty of name then genericName, or "" if both are empty.
     */
    fun getTitle(appLanguage : AppLanguage) : String{
        if (appLanguage == AppLanguage.ARABIC && name.isNotEmpty()) return name
        if (appLanguage == AppLanguage.ENGLISH && genericName.isNotEmpty()) return genericName
        if (name.isNotEmpty()) return name
        if (genericName.isNotEmpty()) return genericName
        return ""
    }

    fun getBrandsCount(appLanguage : AppLanguage) : String{
        // Arabic uses one noun for zero to two brands and another from three brands up.
        return if (appLanguage == AppLanguage.ARABIC)
            if (brands.isEmpty()) " (0) صنف"
        else if(brands.size < 3 ) " (${brands.size}) صنف"
            else " (${brands.size}) أصناف"
        else{
            // English uses the singular only for exactly one brand, so 5 brands gives " (5)
            // brands".
            if (brands.isEmpty()) " (0) brands"
            else if (brands.size < 2) "(${brands.size}) brand"
            else " (${brands.size}) brands"
        }
    }


    fun getBrandsCountWithoutTitle() : String{
        return  if (brands.isEmpty()) "(0)"
        else "(${brands.size})"
    }



}
