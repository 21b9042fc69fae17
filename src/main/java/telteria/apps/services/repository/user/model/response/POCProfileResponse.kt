/*
 * Holds a point-of-contact profile as Gson reads it from JSON. Each property is bound to one JSON
 * key through @SerializedName, and nested objects go into their own types, such as User, Media,
 * Country and Speciality. The class is Serializable, so Java serialization of an instance succeeds
 * only if every non-null nested object is serializable too.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import telteria.apps.services.repository.pharma.model.response.Media

class POCProfileResponse(
        @Expose
        @SerializedName("id")
        var userId: String = "",
        @Expose
        @SerializedName("poc_id")
        var poc_id: String? = "",
        @Expose
        @SerializedName("name")
        var name: String? = "",
        @Expose
        @SerializedName("full_name")
        var fullName: String? = "",
        @SerializedName("generic_first_name")
        var generic_first_name: String? = "",
        @SerializedName("generic_last_name")
        var generic_last_name: String? = "",
        @SerializedName("generic_full_name")
        var generic_full_name: String? = "",
        @SerializedName("generic_name")
        var genericName: String? = "",
        @Expose
        @SerializedName("poc_user_id")
        var poc_user_id: String? = "",
        @Expose
        @SerializedName("email")
        var email: String? = "",
        @Expose
        @SerializedName("admin_email")
        var admin_email: String? = "",
        @Expose
        @SerializedName("mobile_number")
        var mobileNumber: String? = "",
        @Expose
        @SerializedName("mobile_number_details")
        var mobileNumberDetails: MobileNumberDetails? = null,
        @Expose
        @SerializedName("status")
        var status: String? = "",
        @Expose
        @SerializedName("type")
        var type: String? = "",

        @Expose
        @SerializedName("poc_user")
        var poc_user: User? = null,
        @Expose
        @SerializedName("poc")
        var poc: User? = null,
        @Expose
        @SerializedName("user")
        var user: User? = null,
        @Expose
        @SerializedName("country_id")
        var countryId: Int? = null,
        @Expose
        @SerializedName("region_id")
        var regionId: Int? = null,
        @Expose
        @SerializedName("media")
        var media: Media? = null,
        @Expose
        @SerializedName("wide_media")
        var wide_media: Media? = null,
        @Expose
        @SerializedName("country")
        var country: Country? = Country("23", "LB", "Lebanon", "Lebanon"),
        @Expose
        @SerializedName("licenses")
        var products: ArrayList<TelteriaProduct>,
        @Expose
        @SerializedName("specialities")
        var specialities: ArrayList<Speciality>,
        @Expose
        @SerializedName("speciality")
        var speciality: Speciality,
        @Expose
        @SerializedName("upload_offline")
        var uploadOffline: Int? = 0,
        @Expose
        @SerializedName("video_expiration")
        var videoExpiration: Int? = 0,
        @Expose
        @SerializedName("config")
        var userConfig: UserConfig?,
        @Expose
        @SerializedName("watched_demo")
        var watchedDemo: Boolean? = false,
        @Expose
        @SerializedName("country_iso")
        var countryIso: String? = null,
        @Expose
        @SerializedName("outbound_msg_lang")
        var outbound_msg_lang: String? = null,
        @Expose
        @SerializedName("extended_patient_data")
        var extended_patient_data: String? = null,
        @Expose
        @SerializedName("language")
        var language: String? = null,
        @SerializedName("default_language")
        var defaultLanguage: String? = null,
        @Expose
        @SerializedName("working_hours")
        var workingHours: ArrayList<WorkingHours>? = null,
        @Expose
        @SerializedName("linkedin_url")
        var linkedinUrl: String? = null,
        @Expose
        @SerializedName("facebook_url")
        var facebookUrl: String? = null,
        @Expose
        @SerializedName("twitter_url")
        var twitterUrl: String? = null,
        @Expose
        @SerializedName("youtube_url")
        var youtubeUrl: String? = null,
        @Expose
        @SerializedName("instagram_url")
        var instagramUrl: String? = null,
        @Expose
        @SerializedName("website_url")
        var websiteUrl: String? = null,
        @Expose
        @SerializedName("brand_color")
        var brandColor: String? = null,
        @Expose
        @SerializedName(value = "brand_colors")
        var brandColors: BrandColor? = null

) : Serializable
