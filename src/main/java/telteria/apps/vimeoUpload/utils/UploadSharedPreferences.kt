/*
 * Values go through one Gson that writes each File as its path string and builds a File back from
 * that string, then into a private preferences file under the caller's file name and key. Reading
 * the queue uses the fixed file "UploadCacheFile" and key "ArrayOfVideosToUploads", so a queue
 * saved under any other names is not found.
 */
package telteria.apps.vimeoUpload.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.io.File
import telteria.apps.vimeoUpload.retrofit.model.Video

/**
 * The upload queue's store: each value is kept as JSON in the named preferences file. A video's
 * file is kept as its path.
 */
class UploadSharedPreferences(private val context: Context) {

    /**
     * Hierarchy adapters also cover any subclass of File; without them Gson would fall back to its
     * reflective handling of File.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(File::class.java, JsonSerializer<File> { file, _, _ -> JsonPrimitive(file.path) })
        .registerTypeHierarchyAdapter(File::class.java, JsonDeserializer { json, _, _ -> File(json.asString) })
        .create()

    fun saveObjectToSharedPreference(file: String, key: String, obj: Any?) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // right after this sees the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, gson.toJson(obj)).apply()
    }

    fun saveArrayOfObjectToSharedPreference(file: String, key: String, obj: ArrayList<*>) {
        // The list is serialized like any object, and each element by its runtime class.
        saveObjectToSharedPreference(file, key, obj)
    }

    fun getUploadsVideos(): ArrayList<Video> {
        // No saved queue gives an empty list rather than null.
        val json = context.getSharedPreferences("UploadCacheFile", Context.MODE_PRIVATE)
            .getString("ArrayOfVideosToUploads", null) ?: return arrayListOf()
        // The TypeToken carries the element type, so elements come back as Video and not as
        // generic maps.
        return gson.fromJson(json, object : TypeToken<ArrayList<Video>>() {}.type)
    }
}
