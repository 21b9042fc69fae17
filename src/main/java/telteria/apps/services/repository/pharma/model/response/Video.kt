/*
 * Holds one video entry that Gson fills from JSON, with every field defaulted so absent keys leave
 * empty strings, zeros, an empty Media or a null releasedSince. getTitle and getDescription choose
 * localized text by language with fallbacks, and setDummyReleasedSince assigns timing directly.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.models.ReleasedSince
import telteria.apps.services.utils.localizationUtils.AppLanguage

data class Video(
    @SerializedName("advertiser_id")
    var advertiserId : Int = 0,
    @SerializedName("created_at")
    var createdAt : String = "",
    @SerializedName("description")
    var description : String = "",
    @SerializedName("from")
    var from : String = "",
    @SerializedName("generic_description")
    var genericDescription : String = "",
    @SerializedName("generic_name")
    var genericName : String = "",
    @SerializedName("id")
    var id : Int = 0,
    @SerializedName("media")
    var media : Media = Media(),
    @SerializedName("media_id")
    var mediaId : Int = 0,
    @SerializedName("name")
    var name : String = "",
    @SerializedName("_populated")
    var populated : Boolean = false,
    @SerializedName("to")
    var to :  String = "",
    @SerializedName("trash")
    var trash : Int = 0,
    @SerializedName("type")
    var type : String = "",
    @SerializedName("updated_at")
    var updatedAt : String = "",
    @SerializedName("weight")
    var weight : String = "",
    @SerializedName("released_since")
    var releasedSince : ReleasedSince? = null,
    var createfrom : String? = null
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean = false

    fun  getTitle(appLanguage: AppLanguage): String {
        // ARABIC prefers name and ENGLISH prefers genericName; any other case takes name, then
        // genericName. Example: ARABIC with empty name and genericName "X" returns "X".
        return if (appLanguage == AppLanguage.ARABIC && name.isNotEmpty()) name else if (appLanguage == AppLanguage.ENGLISH && genericName.isNotEmpty()) genericName else if (name.isNotEmpty()) name else if (genericName.isNotEmpty()) genericName else ""
    }
    fun getDescription (appLanguage: AppLanguage): String {
        // Same order as getTitle, using description and genericDescription.
        return if (appLanguage == AppLanguage.ARABIC && description.isNotEmpty()) description else if (appLanguage == AppLanguage.ENGLISH && genericDescription.isNotEmpty()) genericDescription else if (description.isNotEmpty()) description else if (genericDescription.isNotEmpty()) genericDescription else ""
    }

    fun setDummyReleasedSince(
        years: Int,
        months: Int,
        days: Int,
        hours: Int,
        minutes: Int,
        seconds: Int
    ){
        // Overwrites any value Gson set, passing the arguments positionally from years to seconds.
        this.releasedSince = ReleasedSince(years,months,days,hours,minutes,seconds)
    }


}
