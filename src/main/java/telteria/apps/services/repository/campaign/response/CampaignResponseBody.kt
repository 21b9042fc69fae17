/*
 * Holds one campaign record whose JSON keys are mapped to properties through Gson's SerializedName
 * annotations, and builds display text from it for a given AppLanguage. The name, patient-count
 * and date helpers all read only the stored properties and change nothing.
 */
package telteria.apps.services.repository.campaign.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.utils.localizationUtils.AppLanguage

data class CampaignResponseBody(
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("created_by")
    var createdBy: Int = 0,
    @SerializedName("end_date")
    var endDate: String = "",
    @SerializedName("generic_name")
    var genericName: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("start_date")
    var startDate: String = "",
    @SerializedName("trash")
    var trash: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("users_reach")
    var usersReach: Int = 0,
    @SerializedName("weight")
    var weight: Int = 0
): Serializable {
    /**
     * Arabic prefers name and English prefers genericName; any other case falls back to whichever
     * is non-empty, name first. For example, English with an empty genericName and name "X"
     * returns "X", and "" comes back only when both are empty.
     */
    fun getName(appLanguage: AppLanguage): String {
        if(appLanguage == AppLanguage.ARABIC && name.isNotEmpty()){
            return name
        }
        if(appLanguage == AppLanguage.ENGLISH && genericName.isNotEmpty()){
            return genericName
        }
        if(name.isNotEmpty())
            return name

        if(genericName.isNotEmpty())
            return genericName


        return ""
    }

    /**
     * In Arabic, counts below 3 (including 0) and above 10 get one suffix, while 3 through 10 get
     * the other. English uses the singular only for exactly 1, so 0 gives "0 Patients".
     */
    fun getNumberOfPatients(appLanguage: AppLanguage):String{
        if(appLanguage == AppLanguage.ARABIC){
            if(usersReach < 3){
                return "$usersReach مريض"
            }
            else if(usersReach < 11){
                return "$usersReach مرضى"
            }
            else if(arrayOf(20, 30, 40, 50, 60, 70, 80, 90, 100).contains( usersReach )){
                return "$usersReach مريض"
            }
            else{
                return "$usersReach مريض"
            }
        }
        else{
            return if(usersReach == 0)
                "$usersReach Patients"
            else if(usersReach == 1)
                "$usersReach Patient"
            else
                "$usersReach Patients"
        }
    }

    /**
     * Returns startDate as stored for every language, since appLanguage is not read.
     */
    fun getDate(appLanguage: AppLanguage):String{
        return "$startDate"
    }


}
