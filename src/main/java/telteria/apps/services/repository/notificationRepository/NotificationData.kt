package telteria.apps.services.repository.notificationRepository

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.models.Action
import telteria.apps.services.models.Ad
import telteria.apps.services.models.NotificationAlbum
import telteria.apps.services.repository.prescriptions.response.pharma.Brand
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * A notification: what it is about (an ad, an album, a brand, a content or a patient), its text,
 * where it leads, and whether it was read or dismissed. creationDate is the display form of
 * createdAt, set by the screen.
 */
class NotificationData(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("is_dismissed")
    var isDismissed: Boolean = false,
    @SerializedName("created_at")
    var createdAt: String? = null
) : Serializable {
    var creationDate: String? = null

    /** The name of the advertiser of the notification's ad, in the language given; empty without one. */
    fun getAdvertizerName(appLanguage: AppLanguage): String = data.ad?.advertiser?.getTitle(appLanguage) ?: ""
}

class Data(
    @SerializedName("body")
    var body: Body? = null,
    @SerializedName("ad_id")
    var adId: String? = null,
    @SerializedName("ad")
    var ad: Ad? = null,
    @SerializedName("album")
    var album: NotificationAlbum? = null,
    @SerializedName("brand")
    var brand: Brand? = null,
    @SerializedName("content")
    var content: NotificationAlbum? = null,
    @SerializedName("patient")
    var patient: PatientUser? = null,
    @SerializedName("action")
    var action: Action? = null,
    /** A drawable for the notification's kind; 0 shows the ad's image, below 0 the patient's. */
    @SerializedName("image_content")
    var imageContent: Int = 0
) : Serializable

class Body(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("title_ar")
    var titleAr: String? = null
) : Serializable {
    fun getTitle(appLanguage: AppLanguage): String =
        (if (appLanguage == AppLanguage.ARABIC && !titleAr.isNullOrEmpty()) titleAr else title) ?: ""
}
