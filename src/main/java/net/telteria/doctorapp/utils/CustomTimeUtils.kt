package net.telteria.doctorapp.utils

import android.content.Context
import telteria.apps.services.models.ReleasedSince
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times as the app shows and stores them. Callers read the current date both as
 * getCurrentDate() and as the property currentDate; both give the statistics timestamp.
 */
object CustomTimeUtils {

    private const val SERVER_FORMAT = "yyyy-MM-dd HH:mm"
    private const val EXPIRY_FORMAT = "yyyy-MM-dd HH:mm:ss"

    fun getCurrentDate(): String = telteria.apps.services.statistics.models.getCurrentDate()

    val currentDate: String
        @JvmName("currentDateValue") get() = getCurrentDate()

    val currentDateDate: Date
        get() = Calendar.getInstance().time

    fun getCurrentMillsDate(): Long = System.currentTimeMillis()

    fun getCurrentTime(): String = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(Date())

    fun getDateFromTimInMillis(millis: Long): String =
        SimpleDateFormat(EXPIRY_FORMAT, Locale.ENGLISH).format(Date(millis))

    fun getDiffMilliSecondsFromNow(millis: Long): Long = getCurrentMillsDate() - millis

    /**
     * True when the day of `today` comes after the day of `other`.
     */
    fun checkIfTodayBigger(today: Long, other: Long): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        return format.format(Date(today)) > format.format(Date(other))
    }

    /**
     * A server date ("yyyy-MM-dd HH:mm") as the app shows it; other text comes back unchanged.
     */
    fun convertToNewFormat(date: String?): String? {
        return try {
            SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
                .format(SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(date!!)!!)
        } catch (e: Exception) {
            date
        }
    }

    /**
     * Now plus the given hours, as stored in an upload's expiry date.
     */
    fun addTimeToCurrnetDate(hours: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, hours)
        return SimpleDateFormat(EXPIRY_FORMAT, Locale.ENGLISH).format(calendar.time)
    }

    /**
     * True when the expiry date (as written by addTimeToCurrnetDate) has passed.
     */
    fun checkExpiryDate(expiryDate: String?): Boolean {
        if (expiryDate.isNullOrEmpty()) return false
        return try {
            SimpleDateFormat(EXPIRY_FORMAT, Locale.ENGLISH).parse(expiryDate)!!.before(Date())
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The whole span in seconds; null without a span.
     */
    fun getReleasedSince(releasedSince: ReleasedSince?): Long? {
        releasedSince ?: return null
        return ((((releasedSince.years * 12L + releasedSince.months) * 30 + releasedSince.days) * 24 +
                releasedSince.hours) * 60 + releasedSince.minutes) * 60 + releasedSince.seconds
    }

    fun getReleasedTime(releasedSince: ReleasedSince, context: Context): String =
        setReleasedSinceSingle(releasedSince, context)

    /**
     * The largest unit of the span, as "<count> <unit> ".
     */
    fun setReleasedSinceSingle(releasedSince: ReleasedSince?, context: Context): String {
        releasedSince ?: return ""
        val (count, unit) = when {
            releasedSince.years > 0 -> releasedSince.years to "year"
            releasedSince.months > 0 -> releasedSince.months to "month"
            releasedSince.days > 0 -> releasedSince.days to "day"
            releasedSince.hours > 0 -> releasedSince.hours to "hour"
            releasedSince.minutes > 0 -> releasedSince.minutes to "minute"
            else -> releasedSince.seconds to "second"
        }
        return "$count ${GeneralUtils.getStringPlural(context, unit, count)} "
    }
}
