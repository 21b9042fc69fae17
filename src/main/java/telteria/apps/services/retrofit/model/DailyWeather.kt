/*
 * Holds one day of a weather forecast as decoded from JSON: date, day name, minimum and maximum
 * temperature, and a nested Weather object. It can also show the day name in Arabic.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class DailyWeather(
        @field:Expose
        @field:SerializedName("date")
        var date: String? = null,
        @field:Expose
        @field:SerializedName("day")
        var day: String? = null,
        @field:Expose
        @field:SerializedName("temp_min")
        var temp_min: String? = null,
        @field:Expose
        @field:SerializedName("temp_max")
        var temp_max: String? = null,
        @field:Expose
        @field:SerializedName("weather")
        var weather: Weather? = null
) : Serializable {
        /**
         * When local is "ar" in any case, day is read as an English short weekday such as "Mon"
         * and formatted as the Arabic short form. A parse failure, including a null day, returns
         * day or "". Any other locale returns day unchanged.
         */
        fun getDayName(local: String): String {
            if (local.lowercase().equals("ar", true)) {
                    try {
                        val sdf = SimpleDateFormat("EEE", Locale.US)
                        val sdfs = SimpleDateFormat("EE", Locale("ar"))
                        return sdfs.format(sdf.parse(day))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return day ?: ""
                    }
            } else {
                    return day ?: ""
            }
        }
}
