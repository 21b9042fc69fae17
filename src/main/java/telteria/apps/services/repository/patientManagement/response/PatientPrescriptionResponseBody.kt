/*
 * Holds one consultation's content counts, which Gson fills as strings, and turns them into
 * display labels in Arabic or, for every other language, in English. Each label method parses its
 * count with toInt, which throws on non-numeric text. The album and screenshot labels return an
 * empty string when their count is empty. getVideoCount derives its number from totalCount minus
 * pocShareContentCount.
 */
package telteria.apps.services.repository.patientManagement.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.utils.localizationUtils.AppLanguage

data class PatientPrescriptionResponseBody(
    @SerializedName("topics_count")
    var categoryCount: String="",

    @SerializedName("id")
    var consultationId: String = "",

    @SerializedName("videos_count")
    var telteriaContentCount: String="",

    @SerializedName("my_gallery_count")
    var pocLibraryContentCount: String="",

    @SerializedName("ads_count")
    var adContentCount: String="",

    @SerializedName("screenshots_count")
    var pocShareContentCount: String="",

    @SerializedName("read_count")
    var readCount: String="",

    @SerializedName("total_count")
    var totalCount: String   ="",

    @SerializedName("date")
    var consultationDate: String="",

    @SerializedName("read_percentage")
    var readPercentage: String="",

    @SerializedName("unread_count")
    var unreadCount: String="",

    ): Serializable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var patientId=""

    fun getAlbumsCount(appLanguage:AppLanguage): String {

        return if (appLanguage==AppLanguage.ARABIC){
            // Arabic uses one wording for counts below 3 and another wording from 3 up.
            if (categoryCount.isEmpty() == false){
                if (categoryCount.toInt() < 3)
                    " ($categoryCount) مواضيع"
                else " ($categoryCount) المواضيع"
            }else ""

        }else {

            if (categoryCount.isEmpty() == false)
                // 1 or 2 gives "(2) topic" with no leading space; 0 or 5 gives " (5) topics" with
                // a leading space.
                if (categoryCount.toInt() in 1..2) "($categoryCount) topic" else " ($categoryCount) topics"
            else ""
        }
    }


    fun getScreenShotCount(appLanguage:AppLanguage):String{
            return if (appLanguage== AppLanguage.ARABIC)
                if (pocShareContentCount.isEmpty().not() == true){
                    if (pocShareContentCount.toInt() < 3) " ($pocShareContentCount) لقطة شاشة"
                    else " ($pocShareContentCount) لقطات شاشة"
                }else ""
            else
                if (pocShareContentCount.isEmpty().not() == true)
                    // 1 gives "(1) Screenshot"; 0, 2 and negative counts give "(2) Screenshots"
                    // with no space; 3 and up gain a leading space.
                    if (pocShareContentCount.toInt() == 1)
                        "($pocShareContentCount) Screenshot"
                    else if (pocShareContentCount.toInt() < 3)
                    "($pocShareContentCount) Screenshots"
                else " ($pocShareContentCount) Screenshots"
                else ""

    }

    fun getVideoCount(appLanguage:AppLanguage):String{
        // Items exclude screenshots: a total of 7 with 2 screenshots gives 5. An empty (missing)
        // count reads as 0.
        val finalVideoCount=  (totalCount.ifEmpty { "0" }.toInt()-pocShareContentCount.ifEmpty { "0" }.toInt())
            return if (appLanguage== AppLanguage.ARABIC) {
                // Only 3 to 10 take the second wording; 1, 2, every hundred from 100 to 1000, and
                // everything else (0, 11, negatives) share the first.
                if (finalVideoCount in 1..2 || finalVideoCount == 100 || finalVideoCount == 200 || finalVideoCount == 300 || finalVideoCount == 400 || finalVideoCount == 500 || finalVideoCount == 600 || finalVideoCount == 700 || finalVideoCount == 800 || finalVideoCount == 900 || finalVideoCount == 1000) " ($finalVideoCount) عنصر"
                else if (finalVideoCount in 3..10) " ($finalVideoCount) عناصر"
                else " ($finalVideoCount) عنصر"
            }
            else {
                // A negative result, such as total 2 minus 5 screenshots giving -3, is below 2 and
                // gets "item".
                if (finalVideoCount < 2) "($finalVideoCount) item"
                else " ($finalVideoCount) items"
            }

    }
}
