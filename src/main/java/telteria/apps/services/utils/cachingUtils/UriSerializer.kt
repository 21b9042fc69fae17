/*
 * Writes an android.net.Uri as a JSON string primitive for Gson. UriDeserializer can parse that
 * string back.
 */
package telteria.apps.services.utils.cachingUtils

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriSerializer : JsonSerializer<Uri> {
    override fun serialize(src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // This is the result for a null Uri: an empty JSON string, not a JSON null.
        var value = ""
        if (src != null) {
            // toString gives the full Uri text, which UriDeserializer passes to Uri.parse.
            value = src.toString() ?: ""
        }
        return JsonPrimitive(value)
    }
}
