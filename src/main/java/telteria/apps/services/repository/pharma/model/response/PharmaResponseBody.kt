/*
 * Gson-mapped pharma item that can nest an advertiser of the same type, together with ad, media
 * and count fields. Its helpers turn these names and counts into display text for a given
 * AppLanguage. getAdvertizerName reuses getTitle on the nested advertiser. The two count helpers
 * share one set of singular and plural rules.
 */
package telteria.apps.services.repository.pharma.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.utils.localizationUtils.AppLanguage

data class PharmaResponseBody(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("generic_name")
    var genericName: String? = "",
    @SerializedName("media_id")
    var mediaId: String? = "",
    @SerializedName("advertiser_id")
    var advertiserId: String? = "",
    @SerializedName("weight")
    var weight: String? = "",
    @SerializedName("is_default")
    var isDefault: Boolean = false,
    @SerializedName("media")
    var media: Media? = null,
    @SerializedName("advertiser")
    var advertiser: PharmaResponseBody? = null,
    @SerializedName("ads")
    var ads: ArrayList<NewAds> = ArrayList(),
    @SerializedName("video_count")
    var videosCount: Int = 0,
    @SerializedName("attachment_count")
    var filesCount: Int = 0,
    @SerializedName("unread_count")
    var unreadCount: Int = 0
) : Serializable {

    /**
     * Arabic prefers name and English prefers genericName. Any other language, or an empty
     * preferred field, falls back to name and then genericName, and returns "" if both are null or
     * empty. Emptiness is checked before trimming, so a whitespace-only field is chosen and comes
     * back as "". Example: ENGLISH with genericName "" and name " X " returns "X".
     */
    fun getTitle(appLanguage: AppLanguage): String {
        if (appLanguage == AppLanguage.ARABIC && name != null && name!!.isNotEmpty()) {
            return name!!.trim()
        }
        if (appLanguage == AppLanguage.ENGLISH && genericName != null && genericName!!.isNotEmpty()) {
            return genericName!!.trim()
        }
        if (name != null && name!!.isNotEmpty()) {
            return name!!.trim()
        }
        return if (genericName != null && genericName!!.isNotEmpty()) {
            genericName!!.trim()
        } else {
            ""
        }
    }

    /**
     * The advertiser must be non-null here, or the !! throws a NullPointerException.
     */
    fun getAdvertizerName(appLanguage: AppLanguage): String {
        return advertiser!!.getTitle(appLanguage)
    }

    /**
     * A zero count returns a single space, not an empty string.
     */
    fun getVideosCount(appLanguage: AppLanguage): String {
        if (videosCount == 0) {
            return " "
        }
        // English: 1 gives "(1) Video " and 2 or more give "(2) Videos ". Negative counts also
        // take the singular form, because the test is < 2.
        if (appLanguage == AppLanguage.ENGLISH) {
            return if (videosCount < 2) "(" + videosCount + ") Video " else "(" + videosCount + ") Videos "
        } else {
            // Arabic text starts with a space. Counts 3–10 take the second word. Counts 1–2, the
            // listed hundreds, everything above 10 and negative counts all take the first word.
            return if (1 <= videosCount && videosCount < 3 || videosCount == 100 || videosCount == 200 || videosCount == 300 || videosCount == 400 || videosCount == 500 || videosCount == 600 || videosCount == 700 || videosCount == 800 || videosCount == 900 || videosCount == 1000) {
                " (" + videosCount + ") " + "فيديو "
            } else if (3 <= videosCount && videosCount < 11) {
                " (" + videosCount + ") " + "فيديوهات "
            } else {
                " (" + videosCount + ") " + "فيديو "
            }
        }
    }

    /**
     * Follows the same zero, English and Arabic thresholds as getVideosCount, applied to
     * filesCount with file wording.
     */
    fun getFilesCount(appLanguage: AppLanguage): String {
        if (filesCount == 0) {
            return " "
        }
        if (appLanguage == AppLanguage.ENGLISH) {
            return if (filesCount < 2) "(" + filesCount + ") File " else "(" + filesCount + ") Files "
        } else {
            return if (1 <= filesCount && filesCount < 3 || filesCount == 100 || filesCount == 200 || filesCount == 300 || filesCount == 400 || filesCount == 500 || filesCount == 600 || filesCount == 700 || filesCount == 800 || filesCount == 900 || filesCount == 1000) {
                " (" + filesCount + ") " + "ملف "
            } else if (3 <= filesCount && filesCount < 11) {
                " (" + filesCount + ") " + "ملفات "
            } else {
                " (" + filesCount + ") " + "ملف "
            }
        }
    }
}
