/*
 * Groups optional identifiers, parsed by Gson from snake_case keys, with patient details, all
 * nullable and Serializable.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * videoId is an Int while the other ids are Strings; the last three fields have no annotation, so
 * Gson matches them by field name.
 */
class Data(
    @SerializedName("category_id")
    var categoryId: String? = null,
    @SerializedName("album_id")
    var albumId: String? = null,
    @SerializedName("video_id")
    var videoId: Int? = null,
    @SerializedName("brand_id")
    var brandId: String? = null,
    @SerializedName("pharma_id")
    var pharmaId: String? = null,
    @SerializedName("content_id")
    var contentId: String? = null,
    @SerializedName("ad_id")
    var adId: String? = null,
    @SerializedName("patient_id")
    var patientId: String? = null,
    @SerializedName("prescription_date")
    var prescriptionDate: String? = null,
    var patientMobileNumber: String? = null,
    var patientName: String? = null,
    var defLang: String? = null
) : Serializable
