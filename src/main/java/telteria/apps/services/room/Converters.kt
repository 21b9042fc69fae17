/*
 * Room type converters that store a list of TelteriaProduct as one JSON text column and rebuild
 * the list when the row is read, with both directions using Gson and the same element type.
 */
package telteria.apps.services.room

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import telteria.apps.services.repository.user.model.response.TelteriaProduct

object Converters : Serializable {
    @TypeConverter
    @JvmStatic
    fun fromArrayList(value: ArrayList<TelteriaProduct>?): String? {
        val gson = Gson()
        // The TypeToken keeps the element type, so Gson rebuilds TelteriaProduct objects instead of
        // generic maps.
        val type = object :
            TypeToken<ArrayList<TelteriaProduct?>?>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): ArrayList<TelteriaProduct?>? {
        val gson = Gson()
        val type =
            object : TypeToken<ArrayList<TelteriaProduct?>?>() {}.type
        // Gson returns null for a null or empty string, so such a column value comes back as null
        // and not as an empty list.
        return gson.fromJson<ArrayList<TelteriaProduct?>>(value, type)
    }
}
