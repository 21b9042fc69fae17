/*
 * Holds a user account that Gson fills from the JSON keys named in SerializedName, and derives
 * display values such as names, image URLs, country, language and sleep-mode times from it. Most
 * getters look first at the nested poc_user object (pocUserProfile) or the top-level poc object,
 * then fall back to the user's own fields, each in a fixed order. The sleepMode fields are only
 * filled once fillSleepModeAttr is called, so callers must run it before reading them.
 * setTvLanguage writes the same value into the four fields that getTvLanguage reads, keeping the
 * two in step.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.models.response.SlotsVideo
import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.repository.prescriptions.response.Profile
import telteria.apps.services.retrofit.model.OnBoardingResponse
import telteria.apps.services.utils.localizationUtils.AppLanguage
import org.json.JSONObject

/**
 * The String getters below never return null. Only getTvProfileWelcomeImageUrl and the three brand
 * color getters are nullable. The private name and email fields are reached only through these
 * getters.
 */
class User(

    @SerializedName("id")
    var userId: String = "",

    @SerializedName("username")
    private var userName: String? = "",

    @SerializedName("email")
    private var email: String? = "",

    @SerializedName("name")
    private var name: String? = "",

    @SerializedName("generic_name")
    private var genericName: String? = "",

    @SerializedName("status")
    private var status: String? = "",

    @SerializedName("full_name")
    private var fullName: String? = "",

    @SerializedName("first_name")
    private var firstName: String? = "",

    @Expose
    @SerializedName("role")
    var role: String? = "",

    @SerializedName("last_name")
    private var lastName: String? = "",

    @Expose
    @SerializedName("poc_user")
    var pocUserProfile: POCProfileResponse? = null,

    @SerializedName("country")
    private var country: Country? = null,

    @SerializedName("unallocated_devices")
    var unallocatedDevices: ArrayList<TelteriaDevice>? = null,

    @Expose
    @SerializedName("media")
    var media: Media? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("default_language")
    var defaultLanguage: String? = null,


    var sleepModeFrom: String? = null,
    var sleepModeTo: String? = null,
    var sleepModeHolidayDays: ArrayList<String> = arrayListOf(),

    var fireStoreId: String = "",

    @SerializedName("promo_video")
    var promoVideo: OnBoardingResponse? = null,

    @SerializedName("watching_now_video")
    var watchingNowVideo: OnBoardingResponse? = null,

    @SerializedName("bios")
    var bioList: List<Bio?>? = null,

    @SerializedName("announcement_template_backgrounds")
    var announcementTemplateBackgrounds: List<SlotsVideo> = emptyList(),

    @Expose
    @SerializedName("poc")
    var poc: POCProfileResponse? = null,

    @SerializedName("profile")
    var profile: Profile? = null

) : Serializable {

    // Reads only poc_user's own media CDN URL and does not fall back to the top-level media field.
    fun getProfileImageUrl(): String {

        if (pocUserProfile?.media != null) {
            if (pocUserProfile?.media?.cdnUrl != null) {

                return pocUserProfile?.media?.cdnUrl!!
            }
        }
        return ""
    }

    // Looks at the poc object nested inside poc_user, not at the top-level poc field that the Tv
    // getters use.
    fun getPocImageUrl(): String {
        if (pocUserProfile?.poc != null) {
            if (pocUserProfile?.poc!!.media != null) {
                if (pocUserProfile?.poc!!.media!!.cdnUrl != null) {
                    return pocUserProfile?.poc!!.media!!.cdnUrl!!
                }
            }
        }
        return ""
    }


    // Does nothing when poc_user has no products, so earlier sleep values are kept. Only the first
    // valid product with license "telteria_connect" is read.
    fun fillSleepModeAttr() {
        if (pocUserProfile?.products != null && pocUserProfile?.products!!.isNotEmpty()) {
            try {
                val telteriaConnectProduct =
                    pocUserProfile!!.products?.firstOrNull { it.isValid && it.licenseId == "telteria_connect" }
                pocUserProfile!!.workingHours

                // With no matching product, all three sleep values are cleared, so a user without
                // that license has no sleep window.
                if (telteriaConnectProduct != null) {
                    if (telteriaConnectProduct.customFields.toString().isNotEmpty()) {
                        // customFields is turned into text and parsed as a JSON object. Malformed
                        // text throws JSONException, which the catch below logs, so earlier sleep
                        // values stay as they were.
                        val customFieldJSONObject = JSONObject(telteriaConnectProduct.customFields.toString())

                        // If sleep_mode is absent, nothing is assigned and the previous values are
                        // kept rather than cleared.
                        if (customFieldJSONObject.optJSONObject("sleep_mode") != null) {
                            val sleepModeObject = customFieldJSONObject.optJSONObject("sleep_mode")
                            // org.json's optString returns an empty string for a missing key, so a
                            // sleep_mode without "from" sets sleepModeFrom to "" and not to null.
                            if (sleepModeObject.optString("from") != null) {
                                sleepModeFrom = sleepModeObject.optString("from")
                            }
                            if (sleepModeObject.optString("to") != null) {
                                sleepModeTo = sleepModeObject.optString("to")
                            }
                            // A present days array always replaces the old list, even an empty
                            // one. For example, days [] leaves sleepModeHolidayDays empty.
                            if (sleepModeObject.optJSONArray("days") != null) {
                                val daysJSONArray = sleepModeObject.optJSONArray("days")
                                val holidays = arrayListOf<String>()
                                if (daysJSONArray != null && daysJSONArray.length() > 0) {
                                    for (i in 0 until daysJSONArray.length()) {
                                        holidays.add(daysJSONArray.getString(i))
                                    }
                                }
                                sleepModeHolidayDays = holidays
                            }
                        }
                    } else {
                        sleepModeFrom = null
                        sleepModeTo = null
                        sleepModeHolidayDays = arrayListOf()
                    }
                } else {
                    sleepModeFrom = null
                    sleepModeTo = null
                    sleepModeHolidayDays = arrayListOf()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Blank values are skipped like null ones. For example, username "  " with name "Sara" returns
    // "Sara". The order is username, name, full_name, then poc_user's name.
    fun getUserName(): String {
        if(!userName.isNullOrBlank()) return userName!!
        if(!name.isNullOrBlank()) return name!!
        if(!fullName.isNullOrBlank()) return fullName!!
        if(pocUserProfile !=null){
            if(!pocUserProfile?.name.isNullOrBlank()) return pocUserProfile?.name!!
        }

        return ""
    }

    // Matches only the exact lowercase type "doctor". The title ends in a space so it can be put
    // in front of a name.
    fun getUserType(appLanguage: AppLanguage): String {
        //doctor
        if (pocUserProfile?.type != null) {
            if (pocUserProfile?.type == "doctor") {
                return if (appLanguage == AppLanguage.ARABIC) "دكتور " else "Dr. "
            }
        }
        return ""
    }


    // In English the sources are tried in this order: poc_user generic_full_name, genericName,
    // fullName, then the user's own fields. In Arabic the order is poc_user name, fullName, then
    // the user's own fields. For example, in English with type "doctor" and generic_full_name "ali
    // hassan", the result is "Dr. Ali hassan".
    fun getFullName(appLanguage: AppLanguage, withType: Boolean = true): String {
        // This local shadows the userName property, which is why the property is reached as
        // this.userName further down.
        var userName = ""

        val userType = if (pocUserProfile?.type != null) {
            if (pocUserProfile?.type == "doctor" && withType) {
                if (appLanguage == AppLanguage.ARABIC) "الدكتور " else "Dr. "
            } else ""
        } else ""

        if (pocUserProfile != null) {
            if (!pocUserProfile?.generic_full_name.isNullOrBlank() && appLanguage == AppLanguage.ENGLISH) {
                userName = pocUserProfile?.generic_full_name!!
                return userType + userName.capitalize()
            }
        }
        if (pocUserProfile != null) {
            if (!pocUserProfile?.name.isNullOrBlank() && appLanguage == AppLanguage.ARABIC) {
                userName = pocUserProfile?.name!!
                return userType + userName.capitalize()
            }
        }
        if (pocUserProfile != null) {
            if (!pocUserProfile?.genericName.isNullOrBlank() && appLanguage == AppLanguage.ENGLISH) {
                userName = pocUserProfile?.genericName!!
                return userType + userName.capitalize()
            }
        }
        if (pocUserProfile != null) {
            if (!pocUserProfile?.fullName.isNullOrBlank()) {
                userName = pocUserProfile?.fullName!!
                return userType + userName.capitalize()
            }
        }
        // The user's own fields are tried as name, full_name, username. This order differs from
        // getUserName, which starts with username. When all are blank, only the type prefix, or
        // "", is returned.
        if (!name.isNullOrBlank()) {
            userName = name!!
        } else if (!fullName.isNullOrBlank()) {
            userName = fullName!!
        } else if (!this.userName.isNullOrBlank()) {
            userName = this.userName!!
        }
        return userType + userName.capitalize()
    }

    // Takes the id from poc_user's country, then from its nested poc's country, then from the raw
    // countryId converted with toString, and returns "" when none is set.
    fun getCountry(): String {
        return if (pocUserProfile?.country?.id != null) {
            pocUserProfile!!.country!!.id!!
        } else if (pocUserProfile?.poc?.country?.id != null) {
            pocUserProfile!!.poc!!.country!!.id!!
        } else if (pocUserProfile?.countryId != null) {
            pocUserProfile?.countryId.toString()
        } else {
            ""
        }
    }


    // Uses the same three-level fallback as getCountry, but for the ISO code.
    fun getCountryISO(): String {
        return if (pocUserProfile?.country?.iso != null) {
            pocUserProfile!!.country!!.iso!!
        } else if (pocUserProfile?.poc?.country?.iso != null) {
            pocUserProfile!!.poc!!.country!!.iso!!
        } else if (pocUserProfile?.countryIso != null) {
            pocUserProfile?.countryIso!!
        } else {
            ""
        }
    }

    fun getMobileNumber(): String {
        return if (pocUserProfile != null) {
            if (pocUserProfile?.mobileNumber != null) {
                pocUserProfile?.mobileNumber!!
            } else {
                ""
            }
        } else {
            ""
        }
    }

    // The top-level email wins, and poc_user's admin_email is used only when that email is null or
    // blank.
    fun getEmail(): String {
        if(!email.isNullOrBlank()) return this.email!!
        if (pocUserProfile != null) {
            if (!pocUserProfile?.admin_email.isNullOrBlank()) {
                return pocUserProfile!!.admin_email!!
            }
        }
        return ""
    }


    // Checks the fields in this order: the top-level default_language, poc's defaultLanguage, the
    // top-level language, then poc's language. It returns "ar" when all of them are null or blank.
    fun getTvLanguage(): String {

        if (!this.defaultLanguage.isNullOrBlank()) {
            return this.defaultLanguage!!
        }

        this.poc?.let {
            if (!it.defaultLanguage.isNullOrBlank()) {
                return it.defaultLanguage!!
            }
        }

        if (!language.isNullOrBlank()) {
            return this.language!!
        }

        this.poc?.let {
            if (!it.language.isNullOrBlank()) {
                return it.language!!
            }
        }

        return "ar"
    }

    // Writes all four fields read by getTvLanguage, so a later getTvLanguage returns lang. Passing
    // null or "" clears all four, so getTvLanguage then returns "ar". poc's fields are only
    // written when poc exists.
    fun setTvLanguage(lang: String?) {

        this.defaultLanguage = lang

        this.poc?.defaultLanguage = lang

        this.language = lang

        this.poc?.language = lang
    }

    // Reads the top-level poc, not poc_user. Arabic tries poc's name and English tries poc's
    // genericName. Both then fall back to the user's name, or "".
    fun getTvUserName(appLanguage: AppLanguage): String {
        this.poc?.let {
            if (!it.name.isNullOrBlank() && appLanguage == AppLanguage.ARABIC) {
                return it.name!!
            }
        }

        this.poc?.let {
            if (!it.genericName.isNullOrBlank() && appLanguage == AppLanguage.ENGLISH) {
                return it.genericName!!
            }
        }

        if (!name.isNullOrBlank()) {
            return name!!
        }

        return ""
    }

    // Prefers wide_media's url over its cdnUrl, and returns null when poc, wide_media or both URLs
    // are missing.
    fun getTvProfileWelcomeImageUrl(): String?{
        this.poc?.let {
            if (it.wide_media != null) {
                it.wide_media?.let {
                    if (!it.url.isNullOrBlank()) {
                        return it.url
                    }
                }
            }
        }

        this.poc?.let {
            if (it.wide_media != null) {
                it.wide_media?.let {
                    if (!it.cdnUrl.isNullOrBlank()) {
                        return it.cdnUrl
                    }
                }
            }
        }

        return null
    }



    // Uses the opposite preference to the welcome image: cdnUrl first, then url, then thumbnailUrl
    // of poc's media, and "" when none is set.
    fun getTvProfileImageUrlForContentPhase(): String {
        this.poc?.let {
            if (it.media != null) {
                it.media?.let {
                    if (!it.cdnUrl.isNullOrBlank()) {
                        return it.cdnUrl!!
                    }
                }
            }
        }

        this.poc?.let {
            if (it.media != null) {
                it.media?.let {
                    if (!it.url.isNullOrBlank()) {
                        return it.url!!
                    }
                }
            }
        }

        this.poc?.let {
            if (it.media != null) {
                it.media?.let {
                    if (!it.thumbnailUrl.isNullOrBlank()) {
                        return it.thumbnailUrl!!
                    }
                }
            }
        }

        return ""
    }

    // The doctor title comes from poc_user's type, while the name and the facility type come from
    // the top-level poc. They are joined as facility type, then title, then name.
    fun getTvFullName(appLanguage: AppLanguage, withType: Boolean = true): String {
        var userName = ""

        val userType = if (pocUserProfile?.type != null) {
            if (pocUserProfile?.type == "doctor" && withType) {
                if (appLanguage == AppLanguage.ARABIC) "الدكتور " else "Doctor "
            } else ""
        } else ""

        val facilityType = getTvUserType(appLanguage)

        userName = this.poc?.let {
            if (!it.generic_full_name.isNullOrBlank() && appLanguage == AppLanguage.ENGLISH) {
                it.generic_full_name!!
            }else if (!it.name.isNullOrBlank() && appLanguage == AppLanguage.ARABIC) {
                it.name!!
            }else if (!it.genericName.isNullOrBlank() && appLanguage == AppLanguage.ENGLISH) {
                it.genericName!!
            }else if (!it.fullName.isNullOrBlank()) {
                it.fullName!!
            } else {
                ""
            }
        } ?: ""

        // Reached when poc is null or none of its name fields matched the language. It then uses
        // the same order as getFullName: name, full_name, username.
        if (userName.isEmpty()){
            if (!name.isNullOrBlank()) {
                userName = name!!
            } else if (!fullName.isNullOrBlank()) {
                userName = fullName!!
            } else if (!this.userName.isNullOrBlank()) {
                userName = this.userName!!
            }
        }

        return ("$facilityType" + userType + userName.capitalize())
    }

    // English returns poc's type unchanged, or "Clinic" when poc or its type is null. Other
    // languages map the listed types exactly, so "Center" and "center" both map but "CLINIC" gives
    // "". A null poc gives "".
    fun getTvUserType(appLanguage: AppLanguage): String {
        if (appLanguage == AppLanguage.ENGLISH) {
            return this.poc?.let {
                it.type ?: "Clinic"
            } ?: "Clinic"
        }else {
            return this.poc?.let {
                when (it.type) {
                    "Clinic" -> "عيادة"
                    "Center" -> "مركز"
                    "Hospital" -> "مستشفى"
                    "Polyclinic" -> "عيادة"
                    "Private Clinic" -> "عيادة"
                    "Pharmacy" -> "صيدلية"
                    "center" -> "مركز"
                    else -> ""
                }
            } ?: ""
        }
    }

    // Returns true only when all five social URLs are null or empty. When poc is null, the !!
    // throws and the catch returns false.
    fun hasSocialMediaEmpty(): Boolean {
        return try {
                this.poc!!.let { user ->
                    (user.twitterUrl.isNullOrEmpty() && user.linkedinUrl.isNullOrEmpty()
                            && user.facebookUrl.isNullOrEmpty() && user.instagramUrl.isNullOrEmpty() && user.youtubeUrl.isNullOrEmpty())
                }

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    // Each brand color is null when poc or its brandColors is missing.
    fun getPrimaryBrandColor(): String? = this.poc?.brandColors?.primary
    fun getSecondaryBrandColor(): String? = this.poc?.brandColors?.secondary
    fun getTertiaryBrandColor(): String? = this.poc?.brandColors?.tertiary

}
