/*
 * Holds one content item that Gson decodes from JSON, plus an optional nested item in video whose
 * flavor picture, duration and title take priority in the getters. Besides the mapped fields, it
 * carries plain flags for list and playback state. getDate and getExpDate both parse a server
 * timestamp through convertServerDateToDate and split its distance from now into years down to
 * seconds, but measure in opposite directions.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import telteria.apps.services.models.ReleasedSince
import telteria.apps.services.repository.library.model.response.Attachment
import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
class ContentVideo(
    id: Int? = null,
    subjectId: String? = null,
    title: String? = "",
    enTitle: String? = "",
    media: Media? = null,
    description: String? = "",
    videoUrl: String? = "",
    flavorVideo: FlavorVideo? = null,
    isByPocUser: Boolean? = false,
    updatedByPoc: Boolean? = false,
    vimeoId: String? = null,
    isRead: Boolean? = false,
    type: String? = null,
    attachment: Attachment? = null,
    video: ContentVideo? = null,
    createdAt: String? = "",
    expiryDate: String? = ""
) : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = id

    @SerializedName("subject_id")
    var subjectId: String? = subjectId

    @SerializedName("title")
    var title: String? = title

    /**
     * enTitle is read from the JSON key generic_name, not from a key named after the property.
     */
    @SerializedName("generic_name")
    var enTitle: String? = enTitle

    @SerializedName("media")
    var media: Media? = media

    @SerializedName("description")
    var description: String? = description

    @SerializedName("video_url")
    var videoUrl: String? = videoUrl

    @SerializedName("flavor")
    var flavorVideo: FlavorVideo? = flavorVideo

    @SerializedName("is_by_poc_user")
    var isByPocUser: Boolean? = isByPocUser

    @SerializedName("updated_by_poc")
    var updatedByPoc: Boolean? = updatedByPoc

    /**
     * vimeoId is filled from the JSON key video_id.
     */
    @SerializedName("video_id")
    var vimeoId: String? = vimeoId

    @SerializedName("is_read")
    var isRead: Boolean? = isRead

    var forHeader = false

    /**
     * This returns false only when type is not "video", there is no flavor, and an attachment is
     * present. For example, type "pdf" with an attachment and no flavor counts as a non-video.
     */
    fun isVideo() = type == "video" || flavorVideo != null || attachment == null

    @SerializedName("type")
    var type: String? = type

    @SerializedName("attachment")
    var attachment: Attachment? = attachment

    /**
     * This is a nested item of the same class. getPicture, getDurations and getTitles read from it
     * first and fall back to this item's own fields.
     */
    @SerializedName("video")
    var video: ContentVideo? = video

    var expiryDate: String? = expiryDate

    @SerializedName("created_at")
    var createdAt: String? = createdAt

    var isChecked: Boolean = false
    var isCheckedLocally: Boolean = false


    var isReadLocally: Boolean = false
    var removeBadge: Boolean? = null

    var subscriptionId: String = ""
    var uploadProgress = 0
    var isLoading = false
    var parentId: String? = null
    var isLocalUpload: Boolean? = false
    var isExpired: Boolean = false
    var isSelected: Boolean = false
    var expiredOn: String? = null
    var isPlaying: Boolean = false
    var innerVideoId: Int? = null
    var albumParentId: String? = null
    var createfrom: String? = null
    /**
     * The picture comes from the nested item's flavor, then from this item's flavor, and is "" if
     * neither has one.
     */
    fun getPicture(): String = video?.flavorVideo?.picture ?: flavorVideo?.picture
        ?: ""

    fun getDurations(): String =
        video?.flavorVideo?.duration ?: flavorVideo?.duration ?: ""

    /**
     * A non-null nested title wins even when it is empty. Only when both titles are null does this
     * give "".
     */
    fun getTitles() = video?.title ?: title ?: ""

    var langValue: String? = null

    /**
     * The first call fixes langValue, and later calls return it whatever appLanguage they pass. It
     * picks "en" when the app language is "ar", and "ar" for anything else.
     */
    fun getLangTitleForTranslate(appLanguage: AppLanguage): String {
        if (langValue != null)
            return langValue!!
        else {
            langValue = if (appLanguage.localValue == "ar")
                "en"
            else
                "ar"
            return langValue!!
        }

    }

    /**
     * This copies the isByPocUser constructor argument once at construction, so setting
     * isByPocUser later does not change it.
     */
    var showItemsUtils: Boolean = (isByPocUser ?: false)


    /**
     * The string is parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone. If parsing throws,
     * the method returns the Date made at its start, which is the current moment.
     */
    private fun convertServerDateToDate(serverDate: String): Date {
        var convertedDate = Date()

        try {
            //define the format of date given by server
            val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
            val sdf: SimpleDateFormat
            sdf = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)

            //parse the date
            convertedDate = sdf.parse(serverDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertedDate
    }

    /**
     * This gives the time elapsed from dateToChange to now. A null input gets the no-argument
     * ReleasedSince, and an unparseable one gives roughly zero in every unit, because the parse
     * falls back to the current time.
     */
    fun getDate(dateToChange: String?): ReleasedSince {

        val currentDate = Calendar.getInstance().time
        val millionsInSecond = 1000L
        val secondsInMinute = 60L
        val minuteInHour = 60L
        val hourInDay = 24L
        val dayInMonth = 30L
        val month = 12
        if (dateToChange != null) {
            val serverDate = convertServerDateToDate(dateToChange)


            val startCalendar = GregorianCalendar()
            startCalendar.time = currentDate

            val endCalendar = GregorianCalendar()
            endCalendar.time = serverDate

            // The result is positive when the server date is in the past.
            val milliSecondsDiff = startCalendar.time.time - endCalendar.time.time

            // a month is counted as 30 days and a year as 12 such months
            val minuteInMillis = secondsInMinute * millionsInSecond
            val hourInMillis = minuteInHour * minuteInMillis
            val dayInMillis = hourInDay * hourInMillis
            val monthInMillis = dayInMonth * dayInMillis
            val yearInMillis = month * monthInMillis

            // Years are 360-day blocks. A gap of 400 days gives 1 year with 40 days left, which
            // gives 1 month and 10 days, with 0 for hours, minutes and seconds.
            val years = milliSecondsDiff / yearInMillis
            var remainder = milliSecondsDiff % yearInMillis
            val months = remainder / monthInMillis
            remainder %= monthInMillis
            val days = remainder / dayInMillis
            remainder %= dayInMillis
            val hours = remainder / hourInMillis
            remainder %= hourInMillis
            val minutes = remainder / minuteInMillis
            // The remainder here is under one minute, so dividing by 1000 leaves whole seconds.
            val seconds = remainder % minuteInMillis / millionsInSecond

            return ReleasedSince(
                years.toInt(),
                months.toInt(),
                days.toInt(),
                hours.toInt(),
                minutes.toInt(),
                seconds.toInt()
            )
        }

        return ReleasedSince()

    }

    /**
     * This measures in the opposite direction to getDate: the time from now until dateToChange. A
     * null input again gets the no-argument ReleasedSince.
     */
    fun getExpDate(dateToChange: String?): ReleasedSince {

        val currentDate = Calendar.getInstance().time
        val millionsInSecond = 1000L
        val secondsInMinute = 60L
        val minuteInHour = 60L
        val hourInDay = 24L
        val dayInMonth = 30L
        val month = 12
        if (dateToChange != null) {
            val serverDate = convertServerDateToDate(dateToChange)


            val startCalendar = GregorianCalendar()
            startCalendar.time = serverDate

            val endCalendar = GregorianCalendar()
            endCalendar.time = currentDate

            // The result is positive while the expiry is still ahead and negative once it has
            // passed.
            val milliSecondsDiff = startCalendar.time.time - endCalendar.time.time

            // a month is counted as 30 days and a year as 12 such months
            val minuteInMillis = secondsInMinute * millionsInSecond
            val hourInMillis = minuteInHour * minuteInMillis
            val dayInMillis = hourInDay * hourInMillis
            val monthInMillis = dayInMonth * dayInMillis
            val yearInMillis = month * monthInMillis

            // Kotlin's / and % keep the sign of the dividend, so an expiry two hours past gives 0
            // years, months and days, -2 hours, and 0 minutes and seconds.
            val years = milliSecondsDiff / yearInMillis
            var remainder = milliSecondsDiff % yearInMillis
            val months = remainder / monthInMillis
            remainder %= monthInMillis
            val days = remainder / dayInMillis
            remainder %= dayInMillis
            val hours = remainder / hourInMillis
            remainder %= hourInMillis
            val minutes = remainder / minuteInMillis
            val seconds = remainder % minuteInMillis / millionsInSecond

            return ReleasedSince(
                years.toInt(),
                months.toInt(),
                days.toInt(),
                hours.toInt(),
                minutes.toInt(),
                seconds.toInt()
            )
        }

        return ReleasedSince()

    }

}
