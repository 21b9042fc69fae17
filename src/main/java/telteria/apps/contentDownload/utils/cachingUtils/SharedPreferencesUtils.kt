package telteria.apps.contentDownload.utils.cachingUtils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import telteria.apps.contentDownload.model.ConfigurationModel
import telteria.apps.contentDownload.model.DownloadObject

/**
 * The downloader's store: each value is kept as JSON in the named preferences file.
 */
class SharedPreferencesUtils(private val context: Context) {

    fun saveObjectToSharedPreference(file: String, key: String, obj: Any?) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, Gson().toJson(obj)).apply()
    }

    fun saveArrayOfObjectToSharedPreference(file: String, key: String, obj: ArrayList<*>) {
        saveObjectToSharedPreference(file, key, obj)
    }

    fun getPreprationsViedos(): ArrayList<DownloadObject> {
        val json = context.getSharedPreferences("CacheFile", Context.MODE_PRIVATE)
            .getString("ArrayOfPreparationVideos_V02", null) ?: return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<DownloadObject>>() {}.type)
    }

    /**
     * The configuration saved under this key; a key nothing was saved under reads the one saved
     * without a key ("Configuration_V02"), which is what configsInstance stores by default.
     */
    fun getConfiguration(key: String? = null): ConfigurationModel {
        val preferences = context.getSharedPreferences("CacheFile", Context.MODE_PRIVATE)
        val json = key?.let { preferences.getString(it, null) } ?: preferences.getString("Configuration_V02", null)
        return json?.let { Gson().fromJson(it, ConfigurationModel::class.java) } ?: ConfigurationModel()
    }
}
