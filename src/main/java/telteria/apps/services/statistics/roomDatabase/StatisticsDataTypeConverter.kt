/*
 * Room converter pair storing an ArrayList of strings as JSON text and reading it back.
 */
package telteria.apps.services.statistics.roomDatabase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as its JSON text.
 */
class StatisticsDataTypeConverter {
    /**
     * A null list is stored as the text "null", which toList reads back as null.
     */
    @TypeConverter
    fun fromList(value: ArrayList<String>?): String? = Gson().toJson(value)

    @TypeConverter
    fun toList(value: String?): ArrayList<String>? =
        Gson().fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)
}
