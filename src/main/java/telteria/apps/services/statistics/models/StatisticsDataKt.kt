/*
 * Produces the current local time as yyyy-MM-dd HH:mm:ss:SSS text using android.icu classes. Java
 * callers reach it through StatisticsDataKt.
 */
@file:JvmName("StatisticsDataKt")

package telteria.apps.services.statistics.models

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import java.util.Date
import java.util.Locale

fun getCurrentDate(): String {
    return try {
        val currentDate: Date = Calendar.getInstance().time
        // Timestamp with milliseconds
        val format = "yyyy-MM-dd HH:mm:ss:SSS"
        val dateFormat = SimpleDateFormat(format, Locale.US)
        dateFormat.format(currentDate)
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}
