/*
 * Turns a Gson JSON element into an android.net.Uri by parsing its string form. It reads what
 * UriSerializer writes.
 */
package telteria.apps.services.utils.cachingUtils

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class UriDeserializer: JsonDeserializer<Uri> {
    @Throws(JsonParseException::class)
    override fun deserialize(src: JsonElement, srcType: Type?, context: JsonDeserializationContext?): Uri {
        // This is the fallback result: a JSON null or a JSON object leaves this Uri, parsed from
        // an empty string.
        var uri = Uri.parse("")
        // Only primitive-like elements are read as text, so a JSON object falls through instead of
        // going to asString.
        if (!src.isJsonNull && !src.isJsonObject) {
            uri = Uri.parse(src.asString)
        }
        return uri
    }
}
